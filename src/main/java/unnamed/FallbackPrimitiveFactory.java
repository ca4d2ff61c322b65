/*
 * Always throws a GeneralSecurityException naming the key's runtime class; a null key throws a
 * NullPointerException from getClass instead.
 */
package unnamed;

import java.security.GeneralSecurityException;

/** Builds the primitive of a FallbackKey. No key of that type is implemented. */
public final class FallbackPrimitiveFactory {
    public static Object create(FallbackKey key) throws GeneralSecurityException {
        throw new GeneralSecurityException("No primitive available for " + key.getClass().getName());
    }
}
