/*
 * Holds key bytes in an untyped field set from a ByteSequence.
 */
package unnamed;

/** Secret key bytes (a ByteSequence). */
public final class KeyMaterial {
    public final Object bytes;

    public KeyMaterial(ByteSequence bytes) {
        this.bytes = bytes;
    }
}
