/*
 * Single abstract method, so a lambda fits; failures surface as GeneralSecurityException.
 */
package unnamed;

import java.security.GeneralSecurityException;

/** Builds the crypto primitive for a key. */
public interface PrimitiveFactoryFn {
    Object createPrimitive(CoroutineUtils key) throws GeneralSecurityException;
}
