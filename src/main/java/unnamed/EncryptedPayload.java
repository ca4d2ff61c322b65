/*
 * Carries ciphertext bytes as given, because the constructor stores the array reference itself.
 */
package unnamed;

public final class EncryptedPayload {
    public final byte[] ciphertext;

    public EncryptedPayload(byte[] ciphertext) {
        this.ciphertext = ciphertext;
    }
}
