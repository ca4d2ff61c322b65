/*
 * Single getter for the web view's AdOverlay.
 */
package unnamed;

/** The WebView an ad is shown in. */
public interface AdWebView {
    AdOverlay getAdOverlay();
}
