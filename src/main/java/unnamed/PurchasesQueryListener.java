/*
 * Reports failed purchase queries for one product kind through the connector's logger. Nothing
 * happens on a successful query: the purchase list is never read.
 */
package unnamed;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;

import java.util.List;

/**
 * Pairs a billing connector with a kind byte; both are fixed at construction. As a purchases
 * listener it logs a failed query: kind 0 of in-app items, kind 1 of subscriptions.
 */
public final class PurchasesQueryListener implements PurchasesResponseListener {
    public final byte kind;
    public final BillingConnector owner;

    public PurchasesQueryListener(BillingConnector billingConnector, byte kind) {
        this.kind = kind;
        this.owner = billingConnector;
    }

    @Override
    public void onQueryPurchasesResponse(BillingResult billingResult, List<Purchase> purchases) {
        // Any kind other than 0, not only 1, is labelled subs.
        String type = kind == 0 ? "inapp" : "subs";
        // Only the response code is checked; the debug message is read only when the code is not
        // OK.
        if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK) {
            owner.logger.warn("Query of " + type + " purchases failed: " + billingResult.getDebugMessage(), null);
        }
    }
}
