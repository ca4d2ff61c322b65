/*
 * Thin wrapper over a Play Billing client: startConnection and queryPurchases forward to it, and
 * readyState reports its isReady.
 */
package unnamed;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.QueryPurchasesParams;

/** The Play Billing client of the SDK's purchase tracking; readyState tells whether it is connected. */
public final class BillingClientWrapper {
    private final BillingClient client;
    public final CurrentValue readyState;

    public BillingClientWrapper(BillingClient client) {
        this.client = client;
        // client::isReady is bound to this client, so CurrentValue receives the check itself, not
        // a boolean taken now.
        this.readyState = new CurrentValue(client::isReady);
    }

    public void startConnection(BillingClientStateListener listener) {
        client.startConnection(listener);
    }

    /** Queries the owned purchases of productType ("inapp" or "subs"). */
    public void queryPurchases(String productType, PurchasesResponseListener listener) {
        // Builds fresh query params on each call. Results arrive asynchronously on the listener,
        // not as a return value.
        client.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType(productType).build(), listener);
    }
}
