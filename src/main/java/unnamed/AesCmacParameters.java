package unnamed;

/** AES-CMAC key parameters: key size in bytes and output prefix variant. */
public final class AesCmacParameters {
    public final int keySize;
    public final AesCmacVariant variant;

    public AesCmacParameters(int keySize, AesCmacVariant variant) {
        this.keySize = keySize;
        this.variant = variant;
    }

    public boolean hasIdRequirement() {
        return variant != AesCmacVariant.NO_PREFIX;
    }
}
