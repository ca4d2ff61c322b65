/*
 * Mutable holder whose product details are replaced on each setDetails call and stay null until
 * the first one.
 */
package unnamed;

import com.android.billingclient.api.ProductDetails;

/** One queried product: its Play Billing details. */
public final class SkuInfo {
    public ProductDetails details;

    public void setDetails(ProductDetails details) {
        this.details = details;
    }
}
