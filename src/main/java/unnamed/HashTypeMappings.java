/*
 * Builds one shared EnumMapping when the class loads. Chained add calls pair each of three RSA-PSS
 * hash types with the matching DigestType.
 */
package unnamed;

/**
 * Maps the RSA-PSS parameters' hash types to hash functions.
 */
public final class HashTypeMappings {
    public static final EnumMapping HASH_TYPES = new EnumMapping()
            .add(RsaPssParametersData.HashType.SHA256, DigestType.SHA256)
            .add(RsaPssParametersData.HashType.SHA384, DigestType.SHA384)
            .add(RsaPssParametersData.HashType.SHA512, DigestType.SHA512);
}
