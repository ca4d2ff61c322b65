/*
 * Immutable bundle of the four ECDSA choices: signature encoding, curve, digest and prefix
 * variant. The constructor stores them as given.
 */
package unnamed;

/** ECDSA parameters: signature encoding, curve, hash and prefix variant. */
public final class EcdsaParams {
    public final EcdsaEncoding encoding;
    public final EcCurve curve;
    public final DigestType digest;
    public final EcdsaVariant variant;

    public EcdsaParams(EcdsaEncoding encoding, EcCurve curve, DigestType digest, EcdsaVariant variant) {
        this.encoding = encoding;
        this.curve = curve;
        this.digest = digest;
        this.variant = variant;
    }
}
