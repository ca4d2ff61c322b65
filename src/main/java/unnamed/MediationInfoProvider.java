/*
 * Exposes the declared mediation name and version; the volatile fields make a write on one thread
 * visible to reads on others.
 */
package unnamed;

public final class MediationInfoProvider {
    public final MediationProviderResolver providerResolver = new MediationProviderResolver();
    /** The mediation the app declared, set through the SDK's metadata; null until then. */
    public volatile String name;
    public volatile String version;

    public String mediationName() {
        return name;
    }

    public String mediationVersion() {
        return version;
    }
}
