/*
 * Holds a public key once its modulus has been checked against the parameters. The output prefix
 * is derived from the key variant and idRequirement.
 */
package unnamed;

import java.math.BigInteger;
import java.security.GeneralSecurityException;

/**
 * An RSA-SSA-PSS public key: parameters, modulus, id requirement and the output prefix they give.
 */
public final class RsaPssPublicKeyData implements CryptoKey {
    public final RsaPssParametersData parameters;
    public final BigInteger modulus;
    public final SecretBytes outputPrefix;
    public final Integer idRequirement;

    public RsaPssPublicKeyData(RsaPssParametersData parameters, BigInteger modulus, Integer idRequirement)
            throws GeneralSecurityException {
        // The check runs before any field is set, so a mismatched key is never built. For example,
        // a 2047-bit modulus with 2048-bit parameters is rejected.
        if (modulus.bitLength() != parameters.modulusSizeBits) {
            throw new GeneralSecurityException("Got modulus size " + modulus.bitLength()
                    + ", but parameters requires modulus size " + parameters.modulusSizeBits);
        }
        this.parameters = parameters;
        this.modulus = modulus;
        // The prefix is computed once here; RsaPssSigningPrimitive copies its bytes in front of
        // every signature.
        this.outputPrefix = parameters.variant.outputPrefix(idRequirement);
        this.idRequirement = idRequirement;
    }
}
