package unnamed;

/**
 * Kind 7: the ad state part of an AdEventTracker.
 */
public final class AdStateHandler {
    public final byte kind;
    public final Object eventTracker;

    public AdStateHandler(AdEventTracker eventTracker, byte kind) {
        this.kind = kind;
        this.eventTracker = eventTracker;
    }
}
