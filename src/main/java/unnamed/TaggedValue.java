/*
 * Pairs an untyped value with a kind byte; both are final and set once in the constructor.
 */
package unnamed;

/** A value and the kind that tells its role; kind 7 is a data store's corruption handler. */
public final class TaggedValue {
    public final Object value;
    public final byte kind;

    public TaggedValue(Object value, byte kind) {
        this.value = value;
        this.kind = kind;
    }
}
