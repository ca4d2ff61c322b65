/*
 * Holds only a kind byte set at construction; nothing here reads it.
 */
package unnamed;

/** A merged class; kind picks its role. */
public final class in4 {
    public final byte kind;

    public in4(byte kind) {
        this.kind = kind;
    }
}
