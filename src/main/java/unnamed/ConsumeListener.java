/*
 * Consume callback that only logs the result and never retries or changes any state.
 */
package unnamed;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeResponseListener;

/** Logs the result of consuming a purchase; isRetry tells first attempts from retries. */
public final class ConsumeListener implements ConsumeResponseListener {
    public final BillingManager manager;
    public final boolean isRetry;

    public ConsumeListener(BillingManager manager, boolean isRetry) {
        this.manager = manager;
        this.isRetry = isRetry;
    }

    @Override
    public final void onConsumeResponse(BillingResult billingResult, String purchaseToken) {
        int code = billingResult.getResponseCode();
        // Only OK counts as success and is logged at debug level.
        if (code == BillingClient.BillingResponseCode.OK) {
            BillingManager.logDebug("[onConsumeSuccess] purchaseToken: " + purchaseToken);
        } else {
            // Every other code takes this warning branch. It records isRetry and the debug message
            // so first attempts and retries can be told apart in logs.
            BillingManager.logWarning("[onConsumeFail] responseCode: " + code + " isRetry: " + isRetry
                    + " purchaseToken: " + purchaseToken + " " + billingResult.getDebugMessage());
        }
    }
}
