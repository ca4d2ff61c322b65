/*
 * Serves two uses. put chains string entries into a JSONObject, and the setters with build
 * assemble an AesGcmSpec. Key size, IV size and tag size start null and must each be set before
 * build, which otherwise throws. variant starts as NO_PREFIX.
 */
package unnamed;

import java.security.GeneralSecurityException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The parameters of a JS bridge answer, as a JSON object. Kind 5 builds AES-GCM key parameters
 * instead: key size, IV and tag size (only the defaults, 12 and 16) and variant.
 */
public final class ParamsBuilder {
    public final JSONObject params = new JSONObject();
    private Integer keySize;
    private Integer ivSize;
    private Integer tagSize;
    public KeyVariant variant = KeyVariant.NO_PREFIX;

    public ParamsBuilder() {
    }

    public ParamsBuilder(byte kind) {
    }

    public void setKeySize(int keySize) throws GeneralSecurityException {
        // Sizes are in bytes: 16, 24 or 32 means AES-128, AES-192 or AES-256. For example, 20
        // throws before anything is stored, so an earlier valid size is kept.
        if (keySize != 16 && keySize != 24 && keySize != 32) {
            throw new GeneralSecurityException("Invalid key size " + keySize + "; only 16, 24 and 32 bytes are supported");
        }
        this.keySize = keySize;
    }

    public void useDefaultIvSize() {
        ivSize = 12;
    }

    public void useDefaultTagSize() {
        tagSize = 16;
    }

    public AesGcmSpec build() throws GeneralSecurityException {
        // The sizes are boxed Integers, so null means a setter never ran.
        if (keySize == null || ivSize == null || tagSize == null) {
            throw new GeneralSecurityException("Key size, IV size and tag size must be set");
        }
        return new AesGcmSpec(keySize, variant);
    }

    public ParamsBuilder put(String key, String value) {
        try {
            params.put(key, value);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
        return this;
    }
}
