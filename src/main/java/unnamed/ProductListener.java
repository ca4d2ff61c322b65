package unnamed;

/**
 * Kind 18: the load part of an AdEventTracker.
 */
public final class ProductListener {
    public final byte kind;
    public final Object eventTracker;

    public ProductListener(AdEventTracker eventTracker, byte kind) {
        this.kind = kind;
        this.eventTracker = eventTracker;
    }
}
