/*
 * Holds one shared flag and a shared instance whose getValue reads the flag's current value on
 * each call.
 */
package unnamed;

/** The feature flag read by AdConfig.supply (kind 5). */
public final class FeatureFlags {
    public static final PhenotypeFlag enabledFlag = new PhenotypeFlag("feature.enabled", false);

    public static final FeatureFlags instance = new FeatureFlags();

    public Object getValue() {
        return enabledFlag.value();
    }
}
