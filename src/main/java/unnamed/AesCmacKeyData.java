package unnamed;

import java.security.GeneralSecurityException;

/**
 * An AES-CMAC key: its parameters, key bytes, id requirement and the output prefix they give.
 */
public final class AesCmacKeyData implements CryptoKey {
    public final Parameters parameters;
    public final SecretValue keyMaterial;
    public final SecretBytes outputPrefix;
    public final Integer idRequirement;

    public AesCmacKeyData(Parameters parameters, SecretBytes keyBytes, Integer idRequirement)
            throws GeneralSecurityException {
        if (keyBytes.size() != parameters.keySize) {
            throw new GeneralSecurityException("Key size mismatch");
        }
        this.parameters = parameters;
        this.keyMaterial = new SecretValue(keyBytes);
        this.outputPrefix = parameters.variant.outputPrefix(idRequirement);
        this.idRequirement = idRequirement;
    }

    /** Key size 16 or 32 bytes; tag size 10 to 16 bytes. */
    public static final class Parameters {
        public final int keySize;
        public final int tagSize;
        public final KeyVariant variant;

        public Parameters(int keySize, int tagSize, KeyVariant variant) throws GeneralSecurityException {
            if (keySize != 16 && keySize != 32) {
                throw new GeneralSecurityException("Invalid key size " + keySize + "; only 16 and 32 are supported");
            }
            if (tagSize < 10 || tagSize > 16) {
                throw new GeneralSecurityException("Invalid tag size " + tagSize + "; must be 10 to 16 bytes");
            }
            this.keySize = keySize;
            this.tagSize = tagSize;
            this.variant = variant;
        }
    }
}
