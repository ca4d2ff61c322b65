/*
 * Single-method interface, so a lambda can implement it; construct may throw
 * GeneralSecurityException.
 */
package unnamed;

import java.security.GeneralSecurityException;

/** Builds the crypto primitive for a key. */
public interface PrimitiveConstructorFunction {
    Object construct(CoroutineUtils key) throws GeneralSecurityException;
}
