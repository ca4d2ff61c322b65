package unnamed;

/** AES-GCM key parameters: key size in bytes and how ciphertexts are prefixed. */
public final class AesGcmSpec extends KeyParameters {
    public enum Variant {
        TINK, CRUNCHY, NO_PREFIX
    }

    public final int keySize;
    public final Variant variant;

    public AesGcmSpec(int keySize, Variant variant) {
        this.keySize = keySize;
        this.variant = variant;
    }
}
