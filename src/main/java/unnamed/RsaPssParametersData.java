/*
 * Holds the settings an RSA-SSA-PSS key is checked against, in final fields with no checks of
 * their own. RsaPssPublicKeyData requires the modulus to have exactly modulusSizeBits bits.
 * RsaPssSigningPrimitive maps both hash types through HashTypeMappings and refuses keys whose
 * signature and MGF1 hashes differ.
 */
package unnamed;

import java.math.BigInteger;

/**
 * RSA-SSA-PSS parameters: modulus size, public exponent, signature and MGF1 hashes, salt length
 * and variant.
 */
public final class RsaPssParametersData {
    public final int modulusSizeBits;
    public final BigInteger publicExponent;
    public final HashType sigHashType;
    public final HashType mgf1HashType;
    public final int saltLength;
    public final KeyVariant variant;

    public RsaPssParametersData(int modulusSizeBits, BigInteger publicExponent, HashType sigHashType,
            HashType mgf1HashType, int saltLength, KeyVariant variant) {
        this.modulusSizeBits = modulusSizeBits;
        this.publicExponent = publicExponent;
        this.sigHashType = sigHashType;
        this.mgf1HashType = mgf1HashType;
        this.saltLength = saltLength;
        this.variant = variant;
    }

    /**
     * The three hashes a parameter set can name; each is mapped to a DigestType when a signer is
     * built.
     */
    public enum HashType {
        SHA256,
        SHA384,
        SHA512
    }
}
