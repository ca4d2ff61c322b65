package unnamed;

/** Hears one source's events on behalf of owner, in the second player copy. */
public final class AltForwardingListener {
    public final Object owner;

    public AltForwardingListener(Object owner) {
        this.owner = owner;
    }
}
