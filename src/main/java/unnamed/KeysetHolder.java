/*
 * Immutable holder of one primary AEAD primitive, which getPrimary returns unchanged.
 */
package unnamed;

/** A keyset's primary primitive. */
public final class KeysetHolder {
    private final AeadPrimitive primary;

    public KeysetHolder(AeadPrimitive primary) {
        this.primary = primary;
    }

    public AeadPrimitive getPrimary() {
        return primary;
    }
}
