/*
 * Extends AdLoadListener with session evaluation, payload decryption and a mode, and decrypt may
 * throw GeneralSecurityException.
 */
package unnamed;

import java.security.GeneralSecurityException;

/** A custom ad path: mediation load failure (AdLoadListener), session check, payload decryption and its mode. */
public interface CustomAdHandler extends AdLoadListener {
    Object evaluate();

    Object decrypt(EncryptedPayload payload) throws GeneralSecurityException;

    int getMode();
}
