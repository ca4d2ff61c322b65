/*
 * Listens to the Play Billing client connection for a BillingManager. When setup succeeds, it
 * queries the configured in-app inventory, then the subscription inventory if subscription ids
 * exist, then owned purchases. A failed setup or a disconnect is only logged, and this listener
 * makes no retry. It also carries a parameter map, a cancel flag and an error logger.
 */
package unnamed;

import android.util.Log;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;

import java.util.LinkedHashMap;

/**
 * Built with a BillingManager: the Play Billing connection listener. When setup succeeds it loads
 * the in-app catalogue, the subscription one when subscription ids are configured, and re-handles
 * owned purchases; a disconnect is only logged, ensureConnected reconnects.
 * As an ironSource listener context: params are the parameters each event it reports carries, and
 * onError logs an error.
 */
public final class ConnectionListener implements BillingClientStateListener {
    public final BillingManager manager;
    /**
     * Insertion-ordered, so parameters come out in the order they were added.
     */
    public final LinkedHashMap params = new LinkedHashMap();

    public ConnectionListener(BillingManager manager) {
        this.manager = manager;
    }

    @Override
    public final void onBillingSetupFinished(BillingResult billingResult) {
        int code = billingResult.getResponseCode();
        // Any code other than OK, such as BILLING_UNAVAILABLE, counts as a failure, and no
        // inventory or purchases are queried.
        if (code != BillingClient.BillingResponseCode.OK) {
            BillingManager.logWarning("[onBillingSetupFinished] fail responseCode: " + code + " " + billingResult.getDebugMessage());
            if (manager.setupListener != null) {
                Log.d("XXXXX", "XXXXX onStartSetupFinishedListener.onSetupError");
            }
            return;
        }
        BillingManager.logDebug("[onBillingSetupFinished] success");
        manager.queryConfiguredInventory();
        // A null subscription list and an empty one both skip the SUBS query.
        if (manager.subsSkus != null && !manager.subsSkus.isEmpty()) {
            manager.queryInventory(BillingClient.SkuType.SUBS);
        }
        // Purchases are queried last, after both inventory queries have been started.
        manager.queryPurchases();
    }

    @Override
    public final void onBillingServiceDisconnected() {
        BillingManager.logWarning("[onBillingServiceDisconnected]");
    }

    /** As an ad instance's timeout timer: the timeout no longer fires once cancelled. */
    public volatile boolean cancelled;

    public final void cancel() {
        cancelled = true;
    }

    public final void onError(AdError error) {
        Log.e("ConnectionListener", "onError " + error);
    }
}
