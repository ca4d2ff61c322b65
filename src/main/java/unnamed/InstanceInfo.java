/*
 * An immutable holder of one instance's settings. The constructor only assigns, with no derivation
 * or validation, so id must be computed before construction.
 */
package unnamed;

import java.util.HashMap;

/**
 * The settings of one instance as built by InstanceConfig; id is the derived instance id.
 */
public final class InstanceInfo {
    public final String id;
    public final String name;
    public final boolean rewarded;
    public final boolean isRewardedFlag;
    public final boolean useTimestampId;
    public final boolean isCustom;
    public final String placement;
    /**
     * A raw HashMap stored as given, so the caller's later edits show here.
     */
    public final HashMap extras;
    public final Settings settings;
    public final AdConfig adConfig;

    /**
     * Takes ten positional arguments, four of them booleans in a row, so argument order must be
     * checked at every call site.
     */
    public InstanceInfo(String id, String name, boolean rewarded, boolean isRewardedFlag, boolean useTimestampId, boolean isCustom, String placement, HashMap extras, Settings settings, AdConfig adConfig) {
        this.id = id;
        this.name = name;
        this.rewarded = rewarded;
        this.isRewardedFlag = isRewardedFlag;
        this.useTimestampId = useTimestampId;
        this.isCustom = isCustom;
        this.placement = placement;
        this.extras = extras;
        this.settings = settings;
        this.adConfig = adConfig;
    }
}
