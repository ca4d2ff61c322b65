// Stand-in for Google Play Billing's com.android.billingclient.api.Purchase. Only BillingClient.payForTest
// creates one; its signature is blank.
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class Purchase {

    public static final class PurchaseState {
        public static final int PURCHASED = 1;
        public static final int PENDING = 2;
    }

    final String productType;
    private final List<String> products;
    private final String orderId;
    private final String purchaseToken;
    private final long purchaseTime;
    volatile boolean acknowledged;
    volatile boolean consumed;

    Purchase(String productId, String productType, String orderId, String purchaseToken, long purchaseTime) {
        this.products = Collections.singletonList(productId);
        this.productType = productType;
        this.orderId = orderId;
        this.purchaseToken = purchaseToken;
        this.purchaseTime = purchaseTime;
    }

    public List<String> getProducts() {
        return products;
    }

    public ArrayList<String> getSkus() {
        return new ArrayList<>(products);
    }

    /**
     * Always PURCHASED in this stub; in Play Billing the state comes from the purchase data and
     * can also be PENDING or UNSPECIFIED_STATE.
     */
    public int getPurchaseState() {
        return PurchaseState.PURCHASED;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getPurchaseToken() {
        return purchaseToken;
    }

    public long getPurchaseTime() {
        return purchaseTime;
    }

    public String getSignature() {
        return "";
    }

    public boolean isAcknowledged() {
        return acknowledged;
    }
}
