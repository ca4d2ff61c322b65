/*
 * Runnable that dispatches on kind. Kind 1 reruns PurchaseReporter.verifyPurchase with the code,
 * purchase and extra string it was built with. Every other kind passes value to
 * Cocos2dxWebViewHelper._onJsCallback with the view tag of the GameWebView behind a
 * DelegatingWebViewClient owner. owner, value and extra must have the types the chosen branch
 * casts them to, or run throws ClassCastException.
 */
package unnamed;

import com.android.billingclient.api.Purchase;

import org.cocos2dx.lib.Cocos2dxWebViewHelper;

/**
 * Kind 1 verifies a purchase again (the PurchaseReporter's delayed retry while product details
 * are missing); the retry flag is cleared first, so a retry that still finds no details can
 * schedule the next one.
 * Kind 4 hands the game a URL in its web view's scheme, the page's call to the game.
 */
public final class BackgroundTask implements Runnable {
    public final Object owner;
    public final Object value;
    public final byte kind;
    public final int code;
    public final Object extra;

    /**
     * For kinds without a code: flag is not used, code stays 0 and extra null.
     */
    public BackgroundTask(Object owner, boolean flag, Object value, byte kind) {
        this.owner = owner;
        this.value = value;
        this.kind = kind;
        this.code = 0;
        this.extra = null;
    }

    /**
     * Kind 1 needs this constructor, since verifyPurchase reads code and extra.
     */
    public BackgroundTask(Object owner, int code, Object value, Object extra, byte kind) {
        this.owner = owner;
        this.value = value;
        this.kind = kind;
        this.code = code;
        this.extra = extra;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 1: {
                PurchaseReporter reporter = (PurchaseReporter) owner;
                reporter.retryScheduled = false;
                reporter.verifyPurchase(code, (Purchase) value, (String) extra);
                return;
            }
            // Any kind other than 1 comes here, not only 4, so an owner that is not a
            // DelegatingWebViewClient fails the cast.
            default: {
                GameWebView webView = (GameWebView) ((DelegatingWebViewClient) owner).delegate;
                Cocos2dxWebViewHelper._onJsCallback(webView.viewTag, (String) value);
            }
        }
    }
}
