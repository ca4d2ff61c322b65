package unnamed;

import java.security.GeneralSecurityException;

public final class AesGcmSerialization {
    /** Kind 27 is the helper kind no method switches on; buildAesGcm serves any kind. */
    public static final SerializerEntry SERIALIZER =
            new SerializerEntry(AesGcmKeyData.class, MultiTypeHelper.TYPE_27);

    public static OutputPrefix toOutputPrefix(KeyVariant variant)
            throws GeneralSecurityException {
        switch (variant) {
            case TINK:
                return OutputPrefix.TINK;
            case CRUNCHY:
                return OutputPrefix.CRUNCHY;
            case LEGACY:
                return OutputPrefix.LEGACY;
            case NO_PREFIX:
                return OutputPrefix.RAW;
            default:
                throw new GeneralSecurityException("Unable to serialize variant: " + variant);
        }
    }
}
