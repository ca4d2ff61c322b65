/*
 * Immutable AES AEAD settings; both sizes are in bytes, so a keySizeBytes of 32 means AES-256.
 */
package unnamed;

/** AES AEAD parameters: key and IV size in bytes; the tag is always 16 bytes. */
public final class AesCipherParams {
    public final int keySizeBytes;
    public final int ivSizeBytes;
    public final AesCipherVariant variant;

    public AesCipherParams(int keySizeBytes, int ivSizeBytes, AesCipherVariant variant) {
        this.keySizeBytes = keySizeBytes;
        this.ivSizeBytes = ivSizeBytes;
        this.variant = variant;
    }
}
