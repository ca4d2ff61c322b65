/*
 * Holds only an immutable kind byte fixed at construction.
 */
package unnamed;

/** A value object whose role is chosen by kind. */
public final class ValueWrapper {
    public final byte kind;

    public ValueWrapper(byte kind) {
        this.kind = kind;
    }
}
