/*
 * Computes the tag with a JCA Mac, then returns the output prefix followed by the truncated tag. A
 * new Mac is fetched and initialised on every call, so calls share no Mac state.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.util.Arrays;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/** An HMAC message authentication code: output prefix, then the tag cut to the key's tag size. */
public final class HmacPrimitive {
    private final HmacKeyModel key;

    public HmacPrimitive(HmacKeyModel key) {
        this.key = key;
    }

    public byte[] computeMac(byte[] data) throws GeneralSecurityException {
        // A hashType of "SHA256" gives "HmacSHA256", which names both the Mac and the key spec.
        String algorithm = "Hmac" + key.hashType;
        Mac mac = Mac.getInstance(algorithm);
        mac.init(new SecretKeySpec(key.keyBytes.toByteArray(), algorithm));
        byte[] tag = mac.doFinal(data);
        // HmacSHA256 yields 32 bytes, so a tagSize of 33 throws here.
        if (key.tagSize > tag.length) {
            throw new GeneralSecurityException("tag size too big");
        }
        // copyOf pads the prefix with zeros up to the full length. For example, a 5-byte prefix
        // with tagSize 16 gives 21 bytes, and the tag fills indexes 5 to 20.
        byte[] result = Arrays.copyOf(key.outputPrefix, key.outputPrefix.length + key.tagSize);
        System.arraycopy(tag, 0, result, key.outputPrefix.length, key.tagSize);
        return result;
    }
}
