/*
 * Checks and assembles a key: create requires a 32-byte secret, matches the id requirement to the
 * variant and derives the output prefix before calling the private constructor, so every instance
 * has passed those checks.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;

/** An X-AES-GCM key: parameters, the 32 key bytes, the id requirement and the output prefix. */
public final class XAesGcmKeyValue implements ParsedKey {
    public final XAesGcmParams parameters;
    public final SecretBytes keyBytes;
    public final Integer idRequirement;
    public final byte[] outputPrefix;

    private XAesGcmKeyValue(XAesGcmParams parameters, SecretBytes keyBytes, Integer idRequirement, byte[] outputPrefix) {
        this.parameters = parameters;
        this.keyBytes = keyBytes;
        this.idRequirement = idRequirement;
        this.outputPrefix = outputPrefix;
    }

    /** keyBytes holds the key's SecretBytes. A TINK key needs an id requirement; a NO_PREFIX key takes none. */
    public static XAesGcmKeyValue create(XAesGcmParams parameters, TaggedValue keyBytes, Integer idRequirement)
            throws GeneralSecurityException {
        // The TaggedValue must hold SecretBytes; otherwise the cast throws.
        SecretBytes secret = (SecretBytes) keyBytes.value;
        // Length is checked before the variant, so a 16-byte key fails here even when its id
        // requirement is also wrong.
        if (secret.size() != 32) {
            throw new GeneralSecurityException("XAesGcmKey key must be constructed with key of length 32 bytes, not " + secret.size());
        }
        byte[] prefix;
        if (parameters.variant == XAesGcmVariant.TINK) {
            if (idRequirement == null) {
                throw new GeneralSecurityException("Cannot create key without ID requirement with parameters with ID requirement");
            }
            // Five bytes: 0x01, then the id in big-endian order, which is ByteBuffer's default;
            // e.g. id 258 gives 01 00 00 01 02.
            prefix = ByteBuffer.allocate(5).put((byte) 1).putInt(idRequirement).array();
        } else {
            // Every variant other than TINK takes this branch, and all of them require a null id.
            if (idRequirement != null) {
                throw new GeneralSecurityException("Cannot create key with ID requirement with parameters without ID requirement");
            }
            // A key with no id gets an empty prefix.
            prefix = new byte[0];
        }
        return new XAesGcmKeyValue(parameters, secret, idRequirement, prefix);
    }
}
