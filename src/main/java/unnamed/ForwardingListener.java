package unnamed;

/** Hears one source's events on behalf of owner, the source list it belongs to. */
public final class ForwardingListener {
    public final Object owner;

    public ForwardingListener(Object owner) {
        this.owner = owner;
    }
}
