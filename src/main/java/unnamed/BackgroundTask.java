package unnamed;

import org.cocos2dx.lib.Cocos2dxWebViewHelper;

/**
 * Kind 4 hands the game a URL in its web view's scheme, the page's call to the game.
 */
public final class BackgroundTask implements Runnable {
    public final Object owner;
    public final boolean flag;
    public final Object value;
    public final byte kind;

    public BackgroundTask(Object owner, boolean flag, Object value, byte kind) {
        this.owner = owner;
        this.flag = flag;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public final void run() {
        GameWebView webView = (GameWebView) ((DelegatingWebViewClient) owner).delegate;
        Cocos2dxWebViewHelper._onJsCallback(webView.viewTag, (String) value);
    }
}
