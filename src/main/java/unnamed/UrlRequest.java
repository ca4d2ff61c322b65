/*
 * Immutable pair of the URL and an optional target package, both set once at construction.
 */
package unnamed;

/** A URL to open, and the package that should open it (null or empty: any app). */
public final class UrlRequest {
    public final String url;
    public final String packageName;

    public UrlRequest(String url, String packageName) {
        this.url = url;
        this.packageName = packageName;
    }
}
