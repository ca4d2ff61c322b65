/*
 * Creates a WebView on construction and routes its page events through a DelegatingWebViewClient
 * of kind 6 that is bound to this frame. resize changes only the view's height. listener is a
 * public field that is assigned from outside and is null until then.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;
import android.webkit.WebView;

/**
 * An ad shown in a web view loaded from baseUrl. The page reports through gmsg:// URLs; the frame
 * is sized to the height the page asks for.
 */
public final class AdFrameView {
    public final Context context;
    public final WebView webView;
    public AdFrameListener listener;
    private final String baseUrl;

    public AdFrameView(Context context, String baseUrl) {
        this.context = context;
        this.baseUrl = baseUrl;
        this.webView = new WebView(context);
        webView.setWebViewClient(new DelegatingWebViewClient(this, (byte) 6));
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    public void resize(int height) {
        ViewGroup.LayoutParams params = webView.getLayoutParams();
        // A view whose layout params were never set returns null, so full-width params are created
        // with the requested height.
        if (params == null) {
            params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
        }
        // Also runs when params already exist, so their width and type are kept and only the
        // height changes.
        params.height = height;
        webView.setLayoutParams(params);
    }
}
