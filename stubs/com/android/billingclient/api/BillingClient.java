// Stand-in for Google Play Billing's com.android.billingclient.api.BillingClient.
//
// Nothing is ever paid by this stand-in. launchBillingFlow only opens a flow for the product; it
// is paid, and the PURCHASED purchase delivered to the client's PurchasesUpdatedListener, only
// when a test calls
//     BillingClient.payForTest(productId)
// Without that call the flow stays unpaid and no purchase is ever delivered.
// Products and prices come from the system property
//     billing.products=sku:price_micros:currency,...
// (read at each query, type taken from the query); without it every query finds no products.
// Purchases carry a blank signature; the purchase server stand-in goes by what a test paid instead.
// Callbacks run on the calling thread.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Currency;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

public final class BillingClient {

    public static final class SkuType {
        public static final String INAPP = "inapp";
        public static final String SUBS = "subs";
    }

    public static final class BillingResponseCode {
        public static final int SERVICE_DISCONNECTED = -1;
        public static final int OK = 0;
        public static final int USER_CANCELED = 1;
        public static final int DEVELOPER_ERROR = 5;
        public static final int ITEM_ALREADY_OWNED = 7;
        public static final int ITEM_NOT_OWNED = 8;
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder enablePendingPurchases(PendingPurchasesParams params) {
            return this;
        }

        /**
         * Play Billing's build also throws unless enablePendingPurchases was called; here that
         * call is not needed.
         */
        public BillingClient build() {
            if (listener == null) {
                throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
            }
            return new BillingClient(listener);
        }
    }

    private static final class Flow {
        final BillingClient client;
        final String productType;

        Flow(BillingClient client, String productType) {
            this.client = client;
            this.productType = productType;
        }
    }

    /** Open, unpaid flows by product id. */
    private static final Map<String, Flow> OPEN_FLOWS = new HashMap<>();
    /** Every purchase a test paid, by purchase token, consumed or not. */
    private static final Map<String, Purchase> PAID = new HashMap<>();
    /** Paid purchases not consumed yet, kept with the account as PAID is: every client sees them. */
    private static final List<Purchase> OWNED = new ArrayList<>();

    private final PurchasesUpdatedListener listener;
    private volatile boolean ready;

    private BillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    public static Builder newBuilder(Context context) {
        // The Context is ignored; Play Billing's build throws when it is null.
        return new Builder();
    }

    /**
     * Test hook: pays the open flow for productId. Returns false when no flow for it is open.
     */
    public static boolean payForTest(String productId) {
        Flow flow;
        synchronized (OPEN_FLOWS) {
            flow = OPEN_FLOWS.remove(productId);
        }
        if (flow == null) return false;
        String token = UUID.randomUUID().toString();
        Purchase purchase = new Purchase(productId, flow.productType, "stand-in." + token, token,
                System.currentTimeMillis());
        synchronized (OWNED) {
            OWNED.add(purchase);
        }
        synchronized (PAID) {
            PAID.put(token, purchase);
        }
        List<Purchase> purchases = new ArrayList<>();
        purchases.add(purchase);
        flow.client.listener.onPurchasesUpdated(new BillingResult(BillingResponseCode.OK, ""), purchases);
        return true;
    }

    /**
     * What Play's server side knows of a token, for the publisher's server stand-in: null when no
     * test paid it, "consumed" once consumed, otherwise "paid".
     */
    public static String paymentState(String purchaseToken) {
        synchronized (PAID) {
            Purchase purchase = PAID.get(purchaseToken);
            return purchase == null ? null : purchase.consumed ? "consumed" : "paid";
        }
    }

    /** The purchase a test paid under purchaseToken, or null when no test paid it. */
    public static Purchase paidPurchase(String purchaseToken) {
        synchronized (PAID) {
            return PAID.get(purchaseToken);
        }
    }

    public boolean isReady() {
        return ready;
    }

    public void startConnection(BillingClientStateListener stateListener) {
        ready = true;
        // Ready at once and reported before startConnection returns; onBillingServiceDisconnected
        // is never called here.
        stateListener.onBillingSetupFinished(new BillingResult(BillingResponseCode.OK, ""));
    }

    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        if (!ready) return disconnected();
        if (params.products.isEmpty()) {
            return new BillingResult(BillingResponseCode.DEVELOPER_ERROR, "No product details given.");
        }
        ProductDetails details = params.products.get(0).productDetails;
        if (findOwned(details.getProductId(), false) != null) {
            BillingResult result = new BillingResult(BillingResponseCode.ITEM_ALREADY_OWNED, "Item already owned.");
            listener.onPurchasesUpdated(result, null);
            return result;
        }
        synchronized (OPEN_FLOWS) {
            OPEN_FLOWS.put(details.getProductId(), new Flow(this, details.getProductType()));
        }
        return new BillingResult(BillingResponseCode.OK, "");
    }

    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener responseListener) {
        List<ProductDetails> found = new ArrayList<>();
        if (!ready) {
            responseListener.onProductDetailsResponse(disconnected(), new QueryProductDetailsResult(found));
            return;
        }
        for (QueryProductDetailsParams.Product product : params.products) {
            ProductDetails details = fromSettings(product.productId, product.productType);
            if (details != null) found.add(details);
        }
        responseListener.onProductDetailsResponse(new BillingResult(BillingResponseCode.OK, ""),
                new QueryProductDetailsResult(found));
    }

    public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener responseListener) {
        List<Purchase> found = new ArrayList<>();
        if (!ready) {
            responseListener.onQueryPurchasesResponse(disconnected(), found);
            return;
        }
        synchronized (OWNED) {
            for (Purchase purchase : OWNED) {
                if (purchase.productType.equals(params.productType)) found.add(purchase);
            }
        }
        responseListener.onQueryPurchasesResponse(new BillingResult(BillingResponseCode.OK, ""), found);
    }

    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener responseListener) {
        if (!ready) {
            responseListener.onAcknowledgePurchaseResponse(disconnected());
            return;
        }
        Purchase purchase = findOwned(params.purchaseToken, false);
        if (purchase != null) purchase.acknowledged = true;
        responseListener.onAcknowledgePurchaseResponse(purchase != null
                ? new BillingResult(BillingResponseCode.OK, "")
                : new BillingResult(BillingResponseCode.ITEM_NOT_OWNED, "Unknown purchase token."));
    }

    public void consumeAsync(ConsumeParams params, ConsumeResponseListener responseListener) {
        if (!ready) {
            responseListener.onConsumeResponse(disconnected(), params.purchaseToken);
            return;
        }
        Purchase purchase = findOwned(params.purchaseToken, true);
        if (purchase != null) purchase.consumed = true;
        responseListener.onConsumeResponse(purchase != null
                ? new BillingResult(BillingResponseCode.OK, "")
                : new BillingResult(BillingResponseCode.ITEM_NOT_OWNED, "Unknown purchase token."),
                params.purchaseToken);
    }

    /** Finds an owned purchase by product id or purchase token; remove takes it out. */
    private Purchase findOwned(String key, boolean remove) {
        synchronized (OWNED) {
            for (Iterator<Purchase> it = OWNED.iterator(); it.hasNext(); ) {
                Purchase purchase = it.next();
                // A product id matches too, so acknowledgePurchase and consumeAsync accept one in
                // place of a purchase token; Play goes by the token alone.
                if (purchase.getPurchaseToken().equals(key) || purchase.getProducts().contains(key)) {
                    if (remove) it.remove();
                    return purchase;
                }
            }
        }
        return null;
    }

    private static BillingResult disconnected() {
        return new BillingResult(BillingResponseCode.SERVICE_DISCONNECTED, "Service not connected.");
    }

    /** The product's entry in billing.products, or null when it has none or the entry is malformed. */
    private static ProductDetails fromSettings(String productId, String productType) {
        for (String entry : System.getProperty("billing.products", "").split(",")) {
            String[] parts = entry.trim().split(":");
            if (parts.length != 3 || !parts[0].equals(productId)) continue;
            try {
                long micros = Long.parseLong(parts[1]);
                // Play reports the price its server holds; here the setting gives it:
                // gems:990000:USD yields 990000 micros and "$0.99", always formatted as in
                // Locale.US, while non-numeric micros or an unknown currency code give null.
                NumberFormat format = NumberFormat.getCurrencyInstance(Locale.US);
                format.setCurrency(Currency.getInstance(parts[2]));
                return new ProductDetails(productId, productType, micros, parts[2], format.format(micros / 1_000_000.0));
            } catch (IllegalArgumentException e) {
                return null;
            }
        }
        return null;
    }
}
