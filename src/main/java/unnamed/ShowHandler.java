package unnamed;

/**
 * Kind 14: the show part of an AdEventTracker.
 */
public final class ShowHandler {
    public final byte kind;
    public final Object eventTracker;

    public ShowHandler(AdEventTracker eventTracker, byte kind) {
        this.kind = kind;
        this.eventTracker = eventTracker;
    }
}
