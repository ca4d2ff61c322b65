/*
 * Single-method converter from a key to proto serialization data; it may throw
 * GeneralSecurityException.
 */
package unnamed;

import java.security.GeneralSecurityException;

/**
 * Turns a key into its proto serialization.
 */
public interface KeySerializationFunction {
    ProtoKeySerializationData buildAesGcm(CryptoKey key) throws GeneralSecurityException;
}
