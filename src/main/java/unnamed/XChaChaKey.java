/*
 * Holds a checked XChaCha20-Poly1305 key. The constructor validates everything before it assigns
 * anything, so a key that exists always has a consistent variant and id requirement and exactly 32
 * key bytes. Its parameters are built from the variant alone.
 */
package unnamed;

import java.security.GeneralSecurityException;

/** An XChaCha20-Poly1305 key: its parameters, 32 key bytes and the id requirement. */
public final class XChaChaKey implements CryptoKey {
    public final XChaChaParameters parameters;
    public final SecretBytes keyBytes;
    /**
     * Null exactly when the variant is NO_PREFIX, as the constructor enforces.
     */
    public final Integer idRequirement;

    /** NO_PREFIX keys take no id requirement; the other variants need one. */
    public XChaChaKey(XChaChaVariant variant, SecretBytes keyBytes, Integer idRequirement)
            throws GeneralSecurityException {
        // Variants are compared by identity, which holds because XChaChaVariant has a private
        // constructor and only its three constants.
        if (variant != XChaChaVariant.NO_PREFIX && idRequirement == null) {
            throw new GeneralSecurityException("For given Variant " + variant + " the value of idRequirement must be non-null");
        }
        if (variant == XChaChaVariant.NO_PREFIX && idRequirement != null) {
            throw new GeneralSecurityException("For given Variant NO_PREFIX the value of idRequirement must be null");
        }
        // Checked after the id rules, so a key with both faults reports the id problem first.
        if (keyBytes.size() != 32) {
            throw new GeneralSecurityException("XChaCha20Poly1305 key must be constructed with key of length 32 bytes, not "
                    + keyBytes.size());
        }
        this.parameters = new XChaChaParameters(variant);
        this.keyBytes = keyBytes;
        this.idRequirement = idRequirement;
    }
}
