package unnamed;

/** A registry of event kinds, chosen by kind. */
public final class EventRegistry {
    public final byte kind;

    public EventRegistry(byte kind) {
        this.kind = kind;
    }
}
