/*
 * Holds one byte kind fixed at construction, with no other state or behavior.
 */
package unnamed;

/** A pool object whose role is chosen by kind. */
public final class ArrayPool {
    public final byte kind;

    public ArrayPool(byte kind) {
        this.kind = kind;
    }
}
