/*
 * Holds only a kind byte set at construction; nothing here reads it.
 */
package unnamed;

/** A merged class; kind picks its role. */
public final class o27 {
    public final byte kind;

    public o27(byte kind) {
        this.kind = kind;
    }
}
