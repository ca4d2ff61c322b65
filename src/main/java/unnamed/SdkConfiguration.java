/*
 * Bundles six configuration parts into one holder whose fields are all final and set by the
 * constructor. Only requestTypeOverrides is a public field; the other five are read through
 * accessors of the same name, each returning the stored reference unchanged.
 */
package unnamed;

/** The SDK configuration in force: request-type overrides, show and ad settings, and feature flags. */
public final class SdkConfiguration {
    /**
     * Exposed directly, unlike the other parts, so callers read it without an accessor.
     */
    public final RequestTypeOverrides requestTypeOverrides;
    private final ShowSettings showSettings;
    private final FeatureSwitch playerRecovery;
    private final TimeoutSettings timeouts;
    private final BillingSettings billing;
    private final ConfigFlags flags;

    /**
     * Stores each argument as given with no checks, so a null part is later returned as null.
     */
    public SdkConfiguration(RequestTypeOverrides requestTypeOverrides, ShowSettings showSettings, FeatureSwitch playerRecovery,
            TimeoutSettings timeouts, BillingSettings billing, ConfigFlags flags) {
        this.requestTypeOverrides = requestTypeOverrides;
        this.showSettings = showSettings;
        this.playerRecovery = playerRecovery;
        this.timeouts = timeouts;
        this.billing = billing;
        this.flags = flags;
    }

    public ShowSettings showSettings() {
        return showSettings;
    }

    public FeatureSwitch playerRecovery() {
        return playerRecovery;
    }

    public TimeoutSettings timeouts() {
        return timeouts;
    }

    public BillingSettings billing() {
        return billing;
    }

    public ConfigFlags flags() {
        return flags;
    }
}
