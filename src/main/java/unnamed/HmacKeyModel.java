/*
 * The constructor only assigns, so the outputPrefix array stays shared with the caller.
 * HmacPrimitive prefixes hashType with "Hmac" to form the JCA algorithm name.
 */
package unnamed;

/** An HMAC key: key bytes, hash ("SHA256" ...), tag size in bytes and the output prefix. */
public final class HmacKeyModel extends CoroutineUtils {
    public final SecretBytes keyBytes;
    public final String hashType;
    public final int tagSize;
    public final byte[] outputPrefix;

    public HmacKeyModel(SecretBytes keyBytes, String hashType, int tagSize, byte[] outputPrefix) {
        this.keyBytes = keyBytes;
        this.hashType = hashType;
        this.tagSize = tagSize;
        this.outputPrefix = outputPrefix;
    }
}
