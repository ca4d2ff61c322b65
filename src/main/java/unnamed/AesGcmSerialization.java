package unnamed;

import java.security.GeneralSecurityException;

public final class AesGcmSerialization {
    /** Kind 27 is the helper kind no method switches on; buildAesGcm serves any kind. */
    public static final SerializerEntry SERIALIZER =
            new SerializerEntry(AesGcmKeyData.class, MultiTypeHelper.TYPE_27);

    public static ProtoKeySerializationData.OutputPrefixType toOutputPrefix(KeyVariant variant)
            throws GeneralSecurityException {
        switch (variant) {
            case TINK:
                return ProtoKeySerializationData.OutputPrefixType.TINK;
            case CRUNCHY:
                return ProtoKeySerializationData.OutputPrefixType.CRUNCHY;
            case LEGACY:
                return ProtoKeySerializationData.OutputPrefixType.LEGACY;
            case NO_PREFIX:
                return ProtoKeySerializationData.OutputPrefixType.RAW;
            default:
                throw new GeneralSecurityException("Unable to serialize variant: " + variant);
        }
    }
}
