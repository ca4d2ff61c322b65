/*
 * Immutable AES-GCM settings passed around as KeyParameters; unlike AesGcmKeyData.Parameters,
 * nothing here checks the values.
 */
package unnamed;

/** AES-GCM key parameters: key size in bytes and how ciphertexts are prefixed. */
public final class AesGcmSpec extends KeyParameters {
    public final int keySize;
    public final KeyVariant variant;

    public AesGcmSpec(int keySize, KeyVariant variant) {
        this.keySize = keySize;
        this.variant = variant;
    }
}
