/*
 * Holds the AES-GCM parameters serializer handle and turns an output prefix into a KeyVariant.
 */
package unnamed;

import java.security.GeneralSecurityException;

/** How AES-GCM parameters map from their proto form. */
public final class AesGcmProtoSerializer {
    /** MultiTypeHandler.parseParameters ignores its kind, so any instance reads these parameters. */
    public static final ParamsSerializerHandle serializer =
            new ParamsSerializerHandle("type.googleapis.com/google.crypto.tink.AesGcmKey", MultiTypeHandler.TYPE_0);

    public static KeyVariant toVariant(OutputPrefix prefix) throws GeneralSecurityException {
        // Casts whatever the shared mapping returns; a result that is not a KeyVariant throws
        // ClassCastException.
        return (KeyVariant) VariantConversions.mapping.toEnum(prefix);
    }
}
