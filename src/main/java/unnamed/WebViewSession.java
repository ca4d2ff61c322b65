/*
 * An immutable pair of the measurement partner holder and the WebView it measures, both fixed at
 * construction.
 */
package unnamed;

import android.webkit.WebView;

/** An OMID measurement context for a WebView: the partner (name and version) and the view. */
public final class WebViewSession {
    public final ObjectHolder partner;
    public final WebView webView;

    public WebViewSession(ObjectHolder partner, WebView webView) {
        this.partner = partner;
        this.webView = webView;
    }
}
