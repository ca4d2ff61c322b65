/*
 * Encrypts and decrypts with the platform cipher, using the given provider when one is set and the
 * default lookup otherwise. Every call builds a new initialized Cipher through newCipher, so no
 * Cipher object is reused between calls. Encrypt draws a fresh random nonce from one shared
 * SecureRandom. Decrypt checks the length and the prefix before handing the nonce and body to the
 * cipher, which verifies the tag.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.Provider;
import java.security.SecureRandom;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * ChaCha20-Poly1305 AEAD over the platform's "ChaCha20-Poly1305" cipher. Ciphertext is the output
 * prefix, a random 12-byte nonce, then the encrypted data with its 16-byte tag.
 */
public final class ChaChaCipherAead implements AeadPrimitive {
    private static final int NONCE_SIZE = 12;
    private static final int TAG_SIZE = 16;
    private static final SecureRandom random = new SecureRandom();

    private final byte[] key;
    private final byte[] outputPrefix;
    private final Provider provider;

    public ChaChaCipherAead(byte[] key, byte[] outputPrefix, Provider provider) {
        // Copies the key and the prefix, so later changes to the caller's arrays do not affect
        // this instance.
        this.key = key.clone();
        this.outputPrefix = outputPrefix.clone();
        this.provider = provider;
    }

    /**
     * Throws when the platform has no ChaCha20-Poly1305 cipher.
     */
    public static Cipher getCipher() throws GeneralSecurityException {
        // Always uses the default lookup; newCipher applies a provider only when the instance
        // holds one.
        return Cipher.getInstance("ChaCha20-Poly1305");
    }

    @Override
    public byte[] encrypt(byte[] plaintext, byte[] associatedData) throws GeneralSecurityException {
        byte[] nonce = new byte[NONCE_SIZE];
        random.nextBytes(nonce);
        Cipher cipher = newCipher(Cipher.ENCRYPT_MODE, nonce, associatedData);
        byte[] out = Arrays.copyOf(outputPrefix,
                outputPrefix.length + NONCE_SIZE + cipher.getOutputSize(plaintext.length));
        System.arraycopy(nonce, 0, out, outputPrefix.length, NONCE_SIZE);
        cipher.doFinal(plaintext, 0, plaintext.length, out, outputPrefix.length + NONCE_SIZE);
        return out;
    }

    @Override
    public byte[] decrypt(byte[] ciphertext, byte[] associatedData) throws GeneralSecurityException {
        int bodyOffset = outputPrefix.length + NONCE_SIZE;
        // The length check comes first so that the prefix copy below never pads a short input with
        // zeros. With a 5-byte prefix the minimum length is 33 bytes.
        if (ciphertext.length < bodyOffset + TAG_SIZE) {
            throw new GeneralSecurityException("ciphertext too short");
        }
        if (!MessageDigest.isEqual(outputPrefix, Arrays.copyOf(ciphertext, outputPrefix.length))) {
            throw new GeneralSecurityException("Decryption failed (OutputPrefix mismatch).");
        }
        byte[] nonce = Arrays.copyOfRange(ciphertext, outputPrefix.length, bodyOffset);
        return newCipher(Cipher.DECRYPT_MODE, nonce, associatedData)
                .doFinal(ciphertext, bodyOffset, ciphertext.length - bodyOffset);
    }

    private Cipher newCipher(int mode, byte[] nonce, byte[] associatedData) throws GeneralSecurityException {
        Cipher cipher = provider != null
                ? Cipher.getInstance("ChaCha20-Poly1305", provider)
                : getCipher();
        cipher.init(mode, new SecretKeySpec(key, "ChaCha20"), new IvParameterSpec(nonce));
        // Null and empty associated data both skip updateAAD and give the same result.
        if (associatedData != null && associatedData.length > 0) {
            cipher.updateAAD(associatedData);
        }
        return cipher;
    }
}
