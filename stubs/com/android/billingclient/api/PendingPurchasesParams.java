// Stand-in for Google Play Billing's com.android.billingclient.api.PendingPurchasesParams. The stand-in
// never delivers pending purchases, so the settings are not kept.
package com.android.billingclient.api;

public final class PendingPurchasesParams {

    private PendingPurchasesParams() {
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        public Builder enableOneTimeProducts() {
            return this;
        }

        public Builder enablePrepaidPlans() {
            return this;
        }

        public PendingPurchasesParams build() {
            // Builds without enableOneTimeProducts; Play Billing's build then throws.
            return new PendingPurchasesParams();
        }
    }
}
