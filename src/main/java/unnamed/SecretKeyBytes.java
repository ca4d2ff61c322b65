/*
 * Holds one key-bytes value, stored as Object and fixed at construction.
 */
package unnamed;

/** Secret key material. */
public final class SecretKeyBytes {
    public final Object keyBytes;

    public SecretKeyBytes(KeyBytes keyBytes) {
        this.keyBytes = keyBytes;
    }
}
