/*
 * Holds the AppContext it is given and declares no methods of its own.
 */
package unnamed;

/** The HttpURLConnection ("legacy") HTTP client. */
public final class DefaultHttpClient implements FetchResult {
    public final AppContext context;

    public DefaultHttpClient(AppContext context) {
        this.context = context;
    }
}
