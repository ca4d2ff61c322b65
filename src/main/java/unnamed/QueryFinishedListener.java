package unnamed;

/**
 * Hears when a product-details query has finished. Only its presence is checked: without one the
 * catalogue string for the game (SkuInfoStore.skuInfo) is not built.
 */
public interface QueryFinishedListener {
}
