// Stand-in for Google Play Billing's com.android.billingclient.api.ProductDetails: one price from the
// billing.products setting, as a one-time offer (inapp) or a single-phase offer (subs).
package com.android.billingclient.api;

import java.util.Collections;
import java.util.List;

public final class ProductDetails {
    private final String productId;
    private final String productType;
    private final long priceAmountMicros;
    private final String priceCurrencyCode;
    private final String formattedPrice;

    ProductDetails(String productId, String productType, long priceAmountMicros, String priceCurrencyCode,
            String formattedPrice) {
        this.productId = productId;
        this.productType = productType;
        this.priceAmountMicros = priceAmountMicros;
        this.priceCurrencyCode = priceCurrencyCode;
        this.formattedPrice = formattedPrice;
    }

    public String getProductId() {
        return productId;
    }

    public String getProductType() {
        return productType;
    }

    public OneTimePurchaseOfferDetails getOneTimePurchaseOfferDetails() {
        return BillingClient.SkuType.INAPP.equals(productType) ? new OneTimePurchaseOfferDetails() : null;
    }

    /**
     * Gives exactly one offer for subs and null otherwise, whereas Play may list several offers
     * for one subscription.
     */
    public List<SubscriptionOfferDetails> getSubscriptionOfferDetails() {
        return BillingClient.SkuType.SUBS.equals(productType)
                ? Collections.singletonList(new SubscriptionOfferDetails()) : null;
    }

    public final class OneTimePurchaseOfferDetails {
        public String getFormattedPrice() {
            return formattedPrice;
        }

        public long getPriceAmountMicros() {
            return priceAmountMicros;
        }

        public String getPriceCurrencyCode() {
            return priceCurrencyCode;
        }
    }

    public final class SubscriptionOfferDetails {
        /** The stand-in's offer token is the product id; launchBillingFlow does not read it. */
        public String getOfferToken() {
            return productId;
        }

        public PricingPhases getPricingPhases() {
            return new PricingPhases();
        }
    }

    public final class PricingPhases {
        /**
         * Always one phase at the product's single price, whereas Play can list several phases,
         * such as a trial before the recurring price.
         */
        public List<PricingPhase> getPricingPhaseList() {
            return Collections.singletonList(new PricingPhase());
        }
    }

    public final class PricingPhase {
        public String getFormattedPrice() {
            return formattedPrice;
        }

        public long getPriceAmountMicros() {
            return priceAmountMicros;
        }

        public String getPriceCurrencyCode() {
            return priceCurrencyCode;
        }
    }
}
