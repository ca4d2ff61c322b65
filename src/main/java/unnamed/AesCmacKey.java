/*
 * Immutable AES-CMAC key record. idRequirement is an Integer so it can be null; AesCmacMac reads
 * the parameters, key bytes and output prefix from it.
 */
package unnamed;

/** An AES-CMAC key: parameters, key material, output prefix and optional id. */
public final class AesCmacKey implements CryptoKey {
    public final AesCmacParameters parameters;
    public final SecretKeyBytes keyBytes;
    public final KeyBytes outputPrefix;
    public final Integer idRequirement;

    public AesCmacKey(AesCmacParameters parameters, SecretKeyBytes keyBytes, KeyBytes outputPrefix, Integer idRequirement) {
        this.parameters = parameters;
        this.keyBytes = keyBytes;
        this.outputPrefix = outputPrefix;
        this.idRequirement = idRequirement;
    }
}
