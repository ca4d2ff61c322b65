/*
 * Immutable AES-CMAC key settings; hasIdRequirement tells whether keys of this variant must carry
 * an id.
 */
package unnamed;

/** AES-CMAC key parameters: key size and tag size in bytes and output prefix variant. */
public final class AesCmacParameters {
    public final int keySize;
    public final int tagSize;
    public final KeyVariant variant;

    public AesCmacParameters(int keySize, int tagSize, KeyVariant variant) {
        this.keySize = keySize;
        this.tagSize = tagSize;
        this.variant = variant;
    }

    /**
     * True for every variant other than NO_PREFIX, a null variant included.
     */
    public boolean hasIdRequirement() {
        return variant != KeyVariant.NO_PREFIX;
    }
}
