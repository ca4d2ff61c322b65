/*
 * Builds a WebView with JavaScript enabled and a delegating client installed at construction,
 * tagged with a fixed viewTag and a settable scheme.
 */
package unnamed;

import android.content.Context;
import android.webkit.WebView;

/**
 * The game's web view widget; the engine creates one per tag and sets the scheme that its pages
 * use to call the game.
 */
public final class GameWebView extends WebView {
    public final int viewTag;
    /**
     * Starts empty until the engine sets it.
     */
    public String scheme = "";

    public GameWebView(Context context, int viewTag) {
        super(context);
        this.viewTag = viewTag;
        getSettings().setJavaScriptEnabled(true);
        setWebViewClient(new DelegatingWebViewClient(this, (byte) 1));
    }
}
