/*
 * Holds an owner reference that is public and mutable; the no-argument constructor leaves it null.
 */
package unnamed;

/** Hears one source's events on behalf of owner, in the second player copy. */
public class AltForwardingListener {
    public Object owner;

    public AltForwardingListener() {
    }

    public AltForwardingListener(Object owner) {
        this.owner = owner;
    }
}
