/*
 * Declares the single serializer entry through which AesGcmKeyData keys are written.
 */
package unnamed;

public final class AesGcmSerialization {
    /** Kind 27 is the helper kind no method switches on; buildAesGcm serves any kind. */
    public static final SerializerEntry SERIALIZER =
            new SerializerEntry(AesGcmKeyData.class, MultiTypeHelper.TYPE_27);
}
