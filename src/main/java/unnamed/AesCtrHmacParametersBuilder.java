/*
 * Collects AES-CTR-HMAC AEAD settings and checks them in two stages: each setter rejects an
 * out-of-range size at once, and build checks that everything is set and that the tag fits the
 * hash output. The setters and the public hashType and variant fields can be filled in any order,
 * because only build looks at them together. build returns an immutable Parameters, which code
 * outside the package can get only through build.
 */
package unnamed;

import java.security.GeneralSecurityException;

/** Builds checked AES-CTR-HMAC AEAD parameters. */
public final class AesCtrHmacParametersBuilder {
    /**
     * Boxed so build can tell an unset size (null) from a set one; a setter that throws leaves the
     * earlier value in place.
     */
    private Integer aesKeySize;
    private Integer hmacKeySize;
    private Integer ivSize;
    private Integer tagSize;
    /**
     * Public and unchecked when assigned; a null here is caught only in build.
     */
    public DigestType hashType;
    public KeyVariant variant;

    public void setAesKeySize(int aesKeySize) throws GeneralSecurityException {
        if (aesKeySize != 16 && aesKeySize != 24 && aesKeySize != 32) {
            throw new GeneralSecurityException("Invalid AES key size " + aesKeySize + "; only 16, 24 and 32 bytes are supported");
        }
        this.aesKeySize = aesKeySize;
    }

    public void setHmacKeySize(int hmacKeySize) throws GeneralSecurityException {
        if (hmacKeySize < 16) {
            throw new GeneralSecurityException("Invalid HMAC key size " + hmacKeySize + "; must be at least 16 bytes");
        }
        this.hmacKeySize = hmacKeySize;
    }

    public void setIvSize(int ivSize) throws GeneralSecurityException {
        if (ivSize < 12 || ivSize > 16) {
            throw new GeneralSecurityException("Invalid IV size " + ivSize + "; must be 12 to 16 bytes");
        }
        this.ivSize = ivSize;
    }

    public void setTagSize(int tagSize) throws GeneralSecurityException {
        if (tagSize < 10) {
            throw new GeneralSecurityException("Invalid tag size " + tagSize + "; must be at least 10 bytes");
        }
        this.tagSize = tagSize;
    }

    public Parameters build() throws GeneralSecurityException {
        if (aesKeySize == null || hmacKeySize == null || ivSize == null || tagSize == null) {
            throw new GeneralSecurityException("Key sizes, IV size and tag size must all be set");
        }
        if (hashType == null) {
            throw new GeneralSecurityException("Hash type is not set");
        }
        if (variant == null) {
            throw new GeneralSecurityException("Variant is not set");
        }
        // Keeps the tag no longer than the hash output in bytes: tagSize 32 with SHA1 gives 32 >
        // 20 and throws, while 32 with SHA256 passes.
        if (tagSize > maxTagSize(hashType)) {
            throw new GeneralSecurityException("Tag size " + tagSize + " is too long for " + hashType.jceName);
        }
        return new Parameters(aesKeySize, hmacKeySize, ivSize, tagSize, hashType, variant);
    }

    /**
     * Digest length in bytes for each hash; SHA512, and any other value, falls through to 64.
     */
    private static int maxTagSize(DigestType hashType) {
        switch (hashType) {
            case SHA1:
                return 20;
            case SHA224:
                return 28;
            case SHA256:
                return 32;
            case SHA384:
                return 48;
            default:
                return 64;
        }
    }

    /** AES-CTR-HMAC AEAD parameters. */
    public static final class Parameters extends KeyParameters {
        public final int aesKeySize;
        public final int hmacKeySize;
        public final int ivSize;
        public final int tagSize;
        public final DigestType hashType;
        public final KeyVariant variant;

        Parameters(int aesKeySize, int hmacKeySize, int ivSize, int tagSize, DigestType hashType, KeyVariant variant) {
            this.aesKeySize = aesKeySize;
            this.hmacKeySize = hmacKeySize;
            this.ivSize = ivSize;
            this.tagSize = tagSize;
            this.hashType = hashType;
            this.variant = variant;
        }
    }
}
