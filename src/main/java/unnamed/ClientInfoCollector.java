/*
 * Stores three sources, two of them as untyped Object, in final fields for later reporting;
 * nothing is read or validated here.
 */
package unnamed;

/** What the client-info message reports: OMID, Firebase presence and the Google app id. */
public final class ClientInfoCollector {
    public final Object omidSource;
    public final Object firebaseSource;
    public final GoogleAppIdSource appIdSource;

    public ClientInfoCollector(Object omidSource, Object firebaseSource, GoogleAppIdSource appIdSource) {
        this.omidSource = omidSource;
        this.firebaseSource = firebaseSource;
        this.appIdSource = appIdSource;
    }
}
