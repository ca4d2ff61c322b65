/*
 * Two calls: encrypt and decrypt take associated data, which must match between the two for
 * decryption to succeed.
 */
package unnamed;

import java.security.GeneralSecurityException;

/**
 * Authenticated encryption with associated data.
 */
public interface AeadPrimitive {
    byte[] encrypt(byte[] plaintext, byte[] associatedData) throws GeneralSecurityException;

    byte[] decrypt(byte[] ciphertext, byte[] associatedData) throws GeneralSecurityException;
}
