/*
 * Validates a 32-byte key and fixes its output prefix once, at construction, from the variant and
 * the id requirement.
 */
package unnamed;

import java.security.GeneralSecurityException;

/**
 * A ChaCha20-Poly1305 key: 32 key bytes, the variant, id requirement and the output prefix they
 * give.
 */
public final class ChaChaKeyData implements CryptoKey {
    public final KeyVariant variant;
    public final SecretValue keyMaterial;
    public final SecretBytes outputPrefix;
    public final Integer idRequirement;

    public ChaChaKeyData(KeyVariant variant, SecretBytes keyBytes, Integer idRequirement)
            throws GeneralSecurityException {
        // The size is checked before anything is stored, so an invalid key never produces an
        // instance.
        if (keyBytes.size() != 32) {
            throw new GeneralSecurityException("ChaCha20Poly1305 key must be constructed with key of length 32 bytes, not "
                    + keyBytes.size());
        }
        this.variant = variant;
        this.keyMaterial = new SecretValue(keyBytes);
        // The prefix is computed once here, so it always reflects the variant and id given at
        // construction.
        this.outputPrefix = variant.outputPrefix(idRequirement);
        this.idRequirement = idRequirement;
    }
}
