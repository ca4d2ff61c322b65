/*
 * The field is volatile, so a newly published catalogue string becomes visible to reader threads
 * without locking.
 */
package unnamed;

/**
 * The catalogue for the game: "SKU_ID_INFOS:" then one "id:+:currency:+:price:+:micros:+:" line per product of the last
 * successful product-details query; null until one has arrived.
 */
public final class SkuInfoStore {
    public static volatile String skuInfo;
}
