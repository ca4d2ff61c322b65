/*
 * Maps key variants to output prefixes through one shared EnumMapping, built when the class
 * initializes, that lists the pairs in both directions.
 */
package unnamed;

import java.security.GeneralSecurityException;

/** AES-GCM variants and their output prefixes. LEGACY keys read as CRUNCHY. */
public final class VariantConversions {
    public static final EnumMapping mapping = new EnumMapping()
            .add(OutputPrefix.RAW, KeyVariant.NO_PREFIX)
            .add(OutputPrefix.TINK, KeyVariant.TINK)
            .add(OutputPrefix.CRUNCHY, KeyVariant.CRUNCHY)
            .add(OutputPrefix.LEGACY, KeyVariant.CRUNCHY);

    /**
     * Casts the mapping's answer to OutputPrefix; any GeneralSecurityException from the lookup
     * passes to the caller.
     */
    public static OutputPrefix toOutputPrefix(KeyVariant variant) throws GeneralSecurityException {
        return (OutputPrefix) mapping.toProto(variant);
    }
}
