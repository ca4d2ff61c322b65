/*
 * Says how a key marks its output, and checks that a key's id requirement fits the variant.
 */
package unnamed;

import java.security.GeneralSecurityException;

/**
 * How a key marks its output. TINK puts 0x01 and the 4-byte key id in front; CRUNCHY and LEGACY put
 * 0x00 and the id; NO_PREFIX puts nothing. LEGACY also appends one 0x00 byte to the data it MACs or
 * signs.
 */
public enum KeyVariant {
    TINK,
    CRUNCHY,
    LEGACY,
    NO_PREFIX;

    /**
     * Checks idRequirement against this variant (NO_PREFIX takes none, the others need one) and
     * returns the output prefix.
     */
    public SecretBytes outputPrefix(Integer idRequirement) throws GeneralSecurityException {
        // Examples: NO_PREFIX with null gives SecretBytes.EMPTY, NO_PREFIX with 5 throws, and
        // CRUNCHY with null throws.
        if (this == NO_PREFIX) {
            if (idRequirement != null) {
                throw new GeneralSecurityException("Cannot create key with ID requirement with parameters without ID requirement");
            }
            return SecretBytes.EMPTY;
        }
        if (idRequirement == null) {
            throw new GeneralSecurityException("Cannot create key without ID requirement with parameters with ID requirement");
        }
        // The leading byte passed is 1 only for TINK; CRUNCHY and LEGACY both pass 0.
        return SecretBytes.copyOf(OutputPrefixes.prefix((byte) (this == TINK ? 1 : 0), idRequirement));
    }

    public byte[] messageSuffix() {
        // A new array is built on every call, so a caller may change it without affecting later
        // calls.
        return this == LEGACY ? new byte[] {0} : new byte[0];
    }
}
