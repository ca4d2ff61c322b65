/*
 * Always throws GeneralSecurityException naming the key's runtime class; a null key throws
 * NullPointerException instead.
 */
package unnamed;

import java.security.GeneralSecurityException;

/** Builds the primitive of a PrimaryKey. No key of that type is implemented. */
public final class PrimaryPrimitiveFactory {
    public static Object create(PrimaryKey key) throws GeneralSecurityException {
        throw new GeneralSecurityException("No primitive available for " + key.getClass().getName());
    }
}
