package unnamed;

/** The ad settings the remote configuration gives; until it does, player recovery is off. */
public final class AdsSettings {
    private final FeatureSwitch playerRecovery;
    private final TimeoutSettings timeouts;

    public AdsSettings(FeatureSwitch playerRecovery, TimeoutSettings timeouts) {
        this.playerRecovery = playerRecovery;
        this.timeouts = timeouts;
    }

    public FeatureSwitch playerRecovery() {
        return playerRecovery;
    }

    public TimeoutSettings timeouts() {
        return timeouts;
    }
}
