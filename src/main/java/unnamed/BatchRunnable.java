/*
 * Runnable whose run branches on kind. Kind 19 calls onAdDisplayFailed on the wrapper's listener.
 * Any other kind treats target as an AdCallback and calls onBatchLoaded with params as the results
 * map.
 */
package unnamed;

import java.util.HashMap;

/**
 * Kind 18: a batch loaded; hands the results (params) to the AdCallback (target). Kind 19: tells the
 * publisher's interstitial listener (owner, an InterstitialListenerWrapper) that a show failed with
 * the AdError target and the AdInfoHolder params.
 */
public final class BatchRunnable implements Runnable {
    public final byte kind;
    public final Object owner;
    public final Object target;
    public final Object params;

    public BatchRunnable(Object owner, Object target, Object params, byte kind) {
        this.kind = kind;
        this.owner = owner;
        this.target = target;
        this.params = params;
    }

    @Override
    public void run() {
        // Only 19 is tested, so every other kind, not just 18, takes the batch branch; arguments
        // of the wrong type throw ClassCastException.
        if (kind == 19) {
            ((InterstitialListenerWrapper) owner).listener.onAdDisplayFailed((AdError) target, (AdInfoHolder) params);
            return;
        }
        ((AdCallback) target).onBatchLoaded((HashMap) params);
    }
}
