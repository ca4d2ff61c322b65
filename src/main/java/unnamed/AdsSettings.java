package unnamed;

/** The ad settings the remote configuration gives; until it does, player recovery is off. */
public final class AdsSettings {
    private final FeatureSwitch playerRecovery;
    private final TimeoutSettings timeouts;
    /** Until the remote configuration says so, Play billing counts as unavailable. */
    private final BillingSettings billing;

    public AdsSettings(FeatureSwitch playerRecovery, TimeoutSettings timeouts) {
        this(playerRecovery, timeouts, new BillingSettings(false));
    }

    public AdsSettings(FeatureSwitch playerRecovery, TimeoutSettings timeouts, BillingSettings billing) {
        this.playerRecovery = playerRecovery;
        this.timeouts = timeouts;
        this.billing = billing;
    }

    public BillingSettings billing() {
        return billing;
    }

    public FeatureSwitch playerRecovery() {
        return playerRecovery;
    }

    public TimeoutSettings timeouts() {
        return timeouts;
    }
}
