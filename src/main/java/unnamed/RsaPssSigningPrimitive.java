/*
 * Signs data with RSA-SSA-PSS. The constructor checks the key's parameters, builds a JCA
 * PrivateKey from the CRT values, and stores the hash, salt length, output prefix and message
 * suffix. sign then makes a Signature for each call and returns the prefix followed by the raw
 * signature. When a provider is given, it serves both the key factory and every Signature.
 */
package unnamed;

import java.math.BigInteger;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.NoSuchProviderException;
import java.security.PrivateKey;
import java.security.Provider;
import java.security.Signature;
import java.security.spec.MGF1ParameterSpec;
import java.security.spec.PSSParameterSpec;
import java.security.spec.RSAPrivateCrtKeySpec;
import java.util.Arrays;

/**
 * RSA-SSA-PSS signer. The signature is the key's output prefix followed by the PSS signature; a
 * LEGACY key signs the data with one 0x00 byte appended. With a provider the work is done by that
 * provider, otherwise by the default JCA providers.
 */
public final class RsaPssSigningPrimitive implements SigningPrimitive {
    private final PrivateKey privateKey;
    private final Provider provider;
    private final DigestType hash;
    private final int saltLength;
    private final byte[] outputPrefix;
    private final byte[] messageSuffix;

    public RsaPssSigningPrimitive(RsaPssPrivateKeyData key, Provider provider) throws GeneralSecurityException {
        RsaPssPublicKeyData publicKey = key.publicKey;
        RsaPssParametersData params = publicKey.parameters;
        // Both hash settings go through the same mapping, so they can be compared as DigestType
        // values below.
        DigestType sigHash = (DigestType) HashTypeMappings.HASH_TYPES.toEnum(params.sigHashType);
        DigestType mgf1Hash = (DigestType) HashTypeMappings.HASH_TYPES.toEnum(params.mgf1HashType);
        KeyValidators.validateHash(sigHash);
        // Required because sign uses hash for both the message digest and MGF1. A key that asks
        // for different hashes is refused rather than signed with a hash it did not ask for.
        if (!sigHash.equals(mgf1Hash)) {
            throw new GeneralSecurityException("sigHash and mgf1Hash must be the same");
        }
        KeyValidators.validateModulusSize(publicKey.modulus.bitLength());
        KeyValidators.validatePublicExponent(params.publicExponent);
        // Without a provider the key factory comes from JceEngines. With one, that provider is
        // asked directly, so if it lacks RSA support the failure is thrown here.
        KeyFactory keyFactory = provider != null
                ? KeyFactory.getInstance("RSA", provider)
                : (KeyFactory) JceEngines.KEY_FACTORY.engine.getInstance("RSA");
        this.privateKey = keyFactory.generatePrivate(new RSAPrivateCrtKeySpec(
                publicKey.modulus,
                params.publicExponent,
                (BigInteger) key.privateExponent.value,
                (BigInteger) key.primeP.value,
                (BigInteger) key.primeQ.value,
                (BigInteger) key.primeExponentP.value,
                (BigInteger) key.primeExponentQ.value,
                (BigInteger) key.crtCoefficient.value));
        this.provider = provider;
        this.hash = sigHash;
        this.saltLength = params.saltLength;
        this.outputPrefix = publicKey.outputPrefix.toByteArray();
        this.messageSuffix = params.variant.messageSuffix();
    }

    /**
     * A signer backed by Conscrypt; throws NoSuchProviderException when Conscrypt is not available.
     */
    public static RsaPssSigningPrimitive create(RsaPssPrivateKeyData key) throws GeneralSecurityException {
        // Conscrypt is loaded by reflection on each call, so each signer built here gets its own
        // provider instance.
        Provider conscrypt = ResultChecks.loadConscryptProvider();
        if (conscrypt == null) {
            throw new NoSuchProviderException("RSA-PSS using Conscrypt is not supported.");
        }
        return new RsaPssSigningPrimitive(key, conscrypt);
    }

    @Override
    public byte[] sign(byte[] data) throws GeneralSecurityException {
        // A new Signature per call means concurrent sign calls share no mutable Signature state.
        // With a provider, the algorithm name is built from the DigestType name; for example,
        // SHA256 gives SHA256withRSA/PSS.
        Signature signer = provider != null
                ? Signature.getInstance(hash.name() + "withRSA/PSS", provider)
                : Signature.getInstance("RSASSA-PSS");
        signer.setParameter(new PSSParameterSpec(
                hash.jceName, "MGF1", new MGF1ParameterSpec(hash.jceName), saltLength, PSSParameterSpec.TRAILER_FIELD_BC));
        signer.initSign(privateKey);
        signer.update(data);
        // The suffix is fed to the signer after the data, so it is signed as if appended to it.
        signer.update(messageSuffix);
        byte[] signature = signer.sign();
        // copyOf pads the prefix with zeros up to the total length, and the signature then fills
        // those bytes. For example, a 5-byte prefix and a 256-byte signature give 261 bytes.
        byte[] out = Arrays.copyOf(outputPrefix, outputPrefix.length + signature.length);
        System.arraycopy(signature, 0, out, outputPrefix.length, signature.length);
        return out;
    }
}
