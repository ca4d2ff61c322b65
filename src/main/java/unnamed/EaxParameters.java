/*
 * Key size in bytes plus a prefix variant, fixed at construction.
 */
package unnamed;

/** AES-EAX key parameters. */
public final class EaxParameters {
    public final int keySizeBytes;
    public final EaxVariant variant;

    public EaxParameters(int keySizeBytes, EaxVariant variant) {
        this.keySizeBytes = keySizeBytes;
        this.variant = variant;
    }

    /** Prefixed variants need a key id. */
    public boolean hasIdRequirement() {
        // TINK and CRUNCHY give true, NO_PREFIX gives false.
        return variant != EaxVariant.NO_PREFIX;
    }
}
