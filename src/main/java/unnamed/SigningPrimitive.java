/*
 * One-method signing contract over byte arrays; failures surface as GeneralSecurityException.
 */
package unnamed;

import java.security.GeneralSecurityException;

/**
 * Signs data with a private key.
 */
public interface SigningPrimitive {
    byte[] sign(byte[] data) throws GeneralSecurityException;
}
