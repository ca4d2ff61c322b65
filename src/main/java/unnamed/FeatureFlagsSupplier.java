/*
 * Passes the FeatureFlags constructor, uncalled, to a lazy provider.
 */
package unnamed;

/** Loads the FeatureFlags group once. */
public final class FeatureFlagsSupplier {
    public static final LazyProvider instance = new LazyProvider(FeatureFlags::new);
}
