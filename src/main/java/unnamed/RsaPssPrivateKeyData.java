/*
 * Bundles a public key with the private CRT values. RsaPssSigningPrimitive casts these to
 * BigInteger and passes them to RSAPrivateCrtKeySpec in this order, after the modulus and public
 * exponent: private exponent, p, q, the two prime exponents and the CRT coefficient. The
 * constructor stores them without any consistency check.
 */
package unnamed;

/**
 * An RSA-SSA-PSS private key: its public key and the private CRT parts, each a SecretValue holding
 * a BigInteger.
 */
public final class RsaPssPrivateKeyData implements CryptoKey {
    public final RsaPssPublicKeyData publicKey;
    public final SecretValue primeP;
    public final SecretValue primeQ;
    public final SecretValue privateExponent;
    public final SecretValue primeExponentP;
    public final SecretValue primeExponentQ;
    public final SecretValue crtCoefficient;

    public RsaPssPrivateKeyData(RsaPssPublicKeyData publicKey, SecretValue primeP, SecretValue primeQ,
            SecretValue privateExponent, SecretValue primeExponentP, SecretValue primeExponentQ,
            SecretValue crtCoefficient) {
        this.publicKey = publicKey;
        this.primeP = primeP;
        this.primeQ = primeQ;
        this.privateExponent = privateExponent;
        this.primeExponentP = primeExponentP;
        this.primeExponentQ = primeExponentQ;
        this.crtCoefficient = crtCoefficient;
    }
}
