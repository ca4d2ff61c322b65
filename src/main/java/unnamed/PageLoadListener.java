/*
 * Callback interface receiving one page load outcome; the error details describe a failure.
 */
package unnamed;

/** Told whether an ad web view loaded its page: the error code, description and URL on failure. */
public interface PageLoadListener {
    void onPageLoadResult(int errorCode, String description, String failingUrl, boolean success);
}
