package unnamed;

import java.security.GeneralSecurityException;

/** How AES-GCM parameters map from their proto form. */
public final class AesGcmProtoSerializer {
    /** MultiTypeHandler.parseParameters ignores its kind, so any instance reads these parameters. */
    public static final ParamsSerializerHandle serializer =
            new ParamsSerializerHandle("type.googleapis.com/google.crypto.tink.AesGcmKey", MultiTypeHandler.TYPE_0);

    public static AesGcmSpec.Variant toVariant(OutputPrefixKind prefix) throws GeneralSecurityException {
        switch (prefix) {
            case TINK:
                return AesGcmSpec.Variant.TINK;
            case CRUNCHY:
            case LEGACY:
                return AesGcmSpec.Variant.CRUNCHY;
            case RAW:
                return AesGcmSpec.Variant.NO_PREFIX;
            default:
                throw new GeneralSecurityException("Unable to parse OutputPrefixType: " + prefix.name);
        }
    }
}
