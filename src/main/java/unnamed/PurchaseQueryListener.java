/*
 * Receives the result of a Play Billing purchases query and passes each purchase in the PURCHASED
 * state to the BillingManager given at construction, through handlePurchase. A failed response
 * code or a null list is logged as a warning and ends the call without touching the manager.
 */
package unnamed;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;

import java.util.List;

/** Hands each owned, PURCHASED in-app purchase back to the manager's handlePurchase. */
public final class PurchaseQueryListener implements PurchasesResponseListener {
    public final BillingManager manager;

    public PurchaseQueryListener(BillingManager manager) {
        this.manager = manager;
    }

    @Override
    public final void onQueryPurchasesResponse(BillingResult billingResult, List<Purchase> purchases) {
        int code = billingResult.getResponseCode();
        // A null list is treated like a failed response, so the loop below never iterates over
        // null.
        if (code != BillingClient.BillingResponseCode.OK || purchases == null) {
            BillingManager.logWarning("[queryPurchases v5] fail responseCode: " + code);
            return;
        }
        // The logged count includes purchases in every state, not only those forwarded below.
        BillingManager.logDebug("[queryPurchases v5] owned: " + purchases.size());
        for (Purchase purchase : purchases) {
            // Pending and any other non-PURCHASED states are skipped without a log line.
            if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                manager.handlePurchase(purchase);
            }
        }
    }
}
