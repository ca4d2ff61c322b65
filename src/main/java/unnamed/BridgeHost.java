/*
 * Wraps a WebView so that bridge objects can be exposed to the JavaScript of its page.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.webkit.WebView;

/** The ad web view that JavaScript bridges are attached to. */
public final class BridgeHost {
    public final WebView webView;

    public BridgeHost(WebView webView) {
        this.webView = webView;
    }

    /** Makes bridge reachable from the page's JavaScript as window.name. */
    @SuppressLint({"JavascriptInterface", "AddJavascriptInterface"})
    public void addInterface(Object bridge, String name) {
        // On API 17 and later, the page can call only methods annotated @JavascriptInterface, and
        // the object becomes visible after the next page load.
        webView.addJavascriptInterface(bridge, name);
    }
}
