/*
 * Runnable that picks one of three jobs by kind. Each job casts owner and value to the types it
 * needs, so a mismatched pair throws ClassCastException when the task runs.
 */
package unnamed;

import org.cocos2dx.lib.Cocos2dxWebViewHelper;

/**
 * Kind 4 tells the game that its web view finished loading the page in value. Kind 1 waits 3 s and
 * then has the BillingManager in owner consume the purchase token in value, flag being isRetry.
 * Kind 20 tells the publisher's interstitial listener (owner, an InterstitialListenerWrapper) that a
 * load failed with the AdError in value.
 */
public final class ConsumeRetryTask implements Runnable {
    public final Object owner;
    public final boolean flag;
    public final Object value;
    public final byte kind;

    public ConsumeRetryTask(Object owner, boolean flag, Object value, byte kind) {
        this.owner = owner;
        this.flag = flag;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (kind == 20) {
            ((InterstitialListenerWrapper) owner).listener.onAdLoadFailed((AdError) value);
            return;
        }
        if (kind == 1) {
            try {
                // Blocks whatever thread runs this task for 3000 ms before consuming.
                Thread.sleep(3000);
            } catch (InterruptedException e) {
                // On interrupt the thread's flag is set again and the consume is skipped entirely.
                Thread.currentThread().interrupt();
                return;
            }
            ((BillingManager) owner).consumePurchase((String) value, flag);
            return;
        }
        // Every kind other than 20 and 1 reaches this point. owner must then be a
        // DelegatingWebViewClient whose delegate is a GameWebView, and value is the page text
        // passed on.
        GameWebView webView = (GameWebView) ((DelegatingWebViewClient) owner).delegate;
        Cocos2dxWebViewHelper._didFinishLoading(webView.viewTag, (String) value);
    }
}
