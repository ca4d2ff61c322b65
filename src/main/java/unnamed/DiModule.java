package unnamed;

/**
 * Kind 14: the recovery part of an AdEventTracker.
 */
public final class DiModule {
    public final byte kind;
    public final Object eventTracker;

    public DiModule(AdEventTracker eventTracker, byte kind) {
        this.kind = kind;
        this.eventTracker = eventTracker;
    }
}
