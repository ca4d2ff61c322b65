/*
 * A single callback that carries the success flag and the error details together in one call.
 */
package unnamed;

/** Told when a WebView finished loading its page, or failed to. */
public interface WebViewLoadListener {
    void onLoadFinished(int errorCode, String description, String failingUrl, boolean success);
}
