/*
 * Turns a key into its working primitive object, or throws GeneralSecurityException.
 */
package unnamed;

import java.security.GeneralSecurityException;

/**
 * Builds the primitive (Mac, Aead, signer...) for a key.
 */
public interface KeyPrimitiveFactory {
    Object createPrimitive(CryptoKey key) throws GeneralSecurityException;
}
