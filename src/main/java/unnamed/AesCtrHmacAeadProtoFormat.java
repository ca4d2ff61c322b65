/*
 * Names the AES-CTR-HMAC AEAD type URL and the parser handle registered under it, and maps a proto
 * hash number to a DigestType.
 */
package unnamed;

import java.security.GeneralSecurityException;

/** How AES-CTR-HMAC AEAD parameters map to and from their proto form. */
public final class AesCtrHmacAeadProtoFormat {
    public static final String TYPE_URL = "type.googleapis.com/google.crypto.tink.AesCtrHmacAeadKey";
    /** TypedHandler.parseParameters ignores its kind, so any instance reads these parameters. */
    public static final ParserHandle PARSER = new ParserHandle(TYPE_URL, TypedHandler.TAG_BYTE_0);

    /**
     * Numbers outside 1 to 5, 0 included, throw rather than fall back to some default hash, so an
     * unset or unknown hash number is never accepted.
     */
    public static DigestType toHashType(int hash) throws GeneralSecurityException {
        switch (hash) {
            case 1:
                return DigestType.SHA1;
            case 2:
                return DigestType.SHA384;
            case 3:
                return DigestType.SHA256;
            case 4:
                return DigestType.SHA512;
            case 5:
                return DigestType.SHA224;
            default:
                throw new GeneralSecurityException("Unable to parse HashType: " + hash);
        }
    }
}
