package unnamed;

/**
 * Kind 3: the impression-level revenue part of an AdEventTracker; eventTracker is the tracker that reports ILR subscribe and unsubscribe.
 */
public final class ConfigurationsHolder {
    public final byte kind;
    public final Object eventTracker;

    public ConfigurationsHolder(AdEventTracker eventTracker, byte kind) {
        this.kind = kind;
        this.eventTracker = eventTracker;
    }
}
