package unnamed;

import android.content.Context;

/** The feature flag read by AdConfig.supply (kind 5), and the application context once it is known. */
public final class FeatureFlags {
    public static volatile Context appContext;

    public static final PhenotypeFlag enabledFlag = new PhenotypeFlag("feature.enabled", false);

    public static final FeatureFlags instance = new FeatureFlags();

    public Object getValue() {
        return enabledFlag.value();
    }
}
