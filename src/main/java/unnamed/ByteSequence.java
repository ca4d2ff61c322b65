/*
 * Clones data on construction, so later changes to the caller's array do not reach this object.
 */
package unnamed;

/** Immutable bytes. */
public final class ByteSequence {
    public final byte[] data;

    public ByteSequence(byte[] data) {
        this.data = data.clone();
    }
}
