/*
 * Parameters can be built only through create, which range-checks the salt size before calling the
 * private constructor.
 */
package unnamed;

import java.security.GeneralSecurityException;

/** X-AES-GCM parameters: the output variant and the salt size in bytes (8 to 12). */
public final class XAesGcmParams extends KeyParameters {
    public final XAesGcmVariant variant;
    public final int saltSize;

    private XAesGcmParams(XAesGcmVariant variant, int saltSize) {
        this.variant = variant;
        this.saltSize = saltSize;
    }

    public static XAesGcmParams create(XAesGcmVariant variant, int saltSize) throws GeneralSecurityException {
        // Bounds are inclusive: 8 and 12 pass, while 7 or 13 throws with the rejected value in the
        // message.
        if (saltSize < 8 || saltSize > 12) {
            throw new GeneralSecurityException("Salt size must be between 8 and 12 bytes, got " + saltSize);
        }
        return new XAesGcmParams(variant, saltSize);
    }
}
