/*
 * A Runnable that, when run, reports to the cocos2d-x web view helper that loading url failed,
 * using the view tag of the GameWebView that owner delegates to.
 */
package unnamed;

import org.cocos2dx.lib.Cocos2dxWebViewHelper;

/**
 * Kind 5 tells the game that its web view failed to load the page at url.
 */
public final class PageErrorTask implements Runnable {
    public final DelegatingWebViewClient owner;
    public final boolean flag;
    public final String url;
    public final byte kind;

    public PageErrorTask(DelegatingWebViewClient owner, boolean flag, String url, byte kind) {
        this.owner = owner;
        this.flag = flag;
        this.url = url;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // owner.delegate must be a GameWebView, or the cast throws ClassCastException.
        Cocos2dxWebViewHelper._didFailLoading(((GameWebView) owner.delegate).viewTag, url);
    }
}
