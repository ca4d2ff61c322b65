/*
 * Pairs checked AES-GCM parameters with key bytes of matching length, and works out the output
 * prefix once, in the constructor, from the variant and the id requirement. Parameters rejects bad
 * sizes before any key can be made from them.
 */
package unnamed;

import java.security.GeneralSecurityException;

/**
 * An AES-GCM key: its parameters, key bytes, id requirement and the output prefix they give.
 */
public final class AesGcmKeyData implements CryptoKey {
    public final Parameters parameters;
    public final SecretValue keyMaterial;
    public final SecretBytes outputPrefix;
    public final Integer idRequirement;

    public AesGcmKeyData(Parameters parameters, SecretBytes keyBytes, Integer idRequirement)
            throws GeneralSecurityException {
        // Rejects, for example, a 32-byte key given with keySize 16, before any field is set.
        if (keyBytes.size() != parameters.keySize) {
            throw new GeneralSecurityException("Key size mismatch");
        }
        this.parameters = parameters;
        this.keyMaterial = new SecretValue(keyBytes);
        // Derived here from variant and idRequirement, so callers never recompute it.
        this.outputPrefix = parameters.variant.outputPrefix(idRequirement);
        this.idRequirement = idRequirement;
    }

    /** Key size 16, 24 or 32 bytes; IV and tag sizes in bytes. */
    public static final class Parameters {
        public final int keySize;
        public final int ivSize;
        public final int tagSize;
        public final KeyVariant variant;

        public Parameters(int keySize, int ivSize, int tagSize, KeyVariant variant)
                throws GeneralSecurityException {
            if (keySize != 16 && keySize != 24 && keySize != 32) {
                throw new GeneralSecurityException("Invalid key size " + keySize + "; only 16, 24 and 32 are supported");
            }
            // Any positive IV length is allowed; only zero and negative values are refused.
            if (ivSize <= 0) {
                throw new GeneralSecurityException("Invalid IV size " + ivSize);
            }
            // Tag size 12 through 16 inclusive, while the key size must be exactly one of the
            // three AES sizes.
            if (tagSize < 12 || tagSize > 16) {
                throw new GeneralSecurityException("Invalid tag size " + tagSize + "; must be 12 to 16 bytes");
            }
            this.keySize = keySize;
            this.ivSize = ivSize;
            this.tagSize = tagSize;
            this.variant = variant;
        }
    }
}
