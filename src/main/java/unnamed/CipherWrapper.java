/*
 * Binds associated data once and applies it to every decryption done by a supplied AEAD.
 */
package unnamed;

import java.security.GeneralSecurityException;

/** Decrypts with a given AEAD under fixed associated data. */
public final class CipherWrapper {
    public final byte[] associatedData;

    public CipherWrapper(byte[] associatedData) {
        // Kept by reference, so later changes to the caller's array also change what is used here.
        this.associatedData = associatedData;
    }

    public byte[] decryptBytes(byte[] ciphertext, AeadPrimitive aead) throws GeneralSecurityException {
        return aead.decrypt(ciphertext, associatedData);
    }
}
