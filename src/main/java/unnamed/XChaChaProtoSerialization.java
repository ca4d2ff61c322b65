/*
 * Turns XChaChaKey and XChaChaParameters into serialized proto records and back. serializeKey
 * writes the raw key into the value and puts the variant in the output prefix and the id
 * requirement alongside. parseKey checks the type URL, parses the field map, requires version 0
 * and maps the prefix back to a variant. It then rebuilds the key through its constructor, so the
 * length and id rules run again on parsed data. Parameters travel only as the prefix, with an
 * empty value.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.security.GeneralSecurityException;
import java.util.Map;

/**
 * XChaCha20-Poly1305 keys and parameters in proto form. The key message holds version (field 1)
 * and key_value (field 3); the key format message has no field that is set.
 */
public final class XChaChaProtoSerialization {
    private static final String TYPE_URL = "type.googleapis.com/google.crypto.tink.XChaCha20Poly1305Key";

    public static ProtoKeySerializationData serializeKey(CryptoKey key) throws GeneralSecurityException {
        // The cast throws ClassCastException for any key that is not an XChaChaKey.
        XChaChaKey xchachaKey = (XChaChaKey) key;
        byte[] keyValue = xchachaKey.keyBytes.toByteArray();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Only field 3 is written; no version field is emitted.
        OperativeEventErrorData.writeBytesField(out, 3, keyValue);
        OutputPrefix prefix = XChaCha20Poly1305Support.toProtoVariant(xchachaKey.parameters.variant);
        return ProtoKeySerializationData.create(TYPE_URL, new ProtoBytes(out.toByteArray()), KeyMaterialKind.SYMMETRIC,
                prefix, xchachaKey.idRequirement);
    }

    public static CryptoKey parseKey(ProtoKeySerializationData serialization) throws GeneralSecurityException {
        // A wrong type URL raises unchecked IllegalArgumentException, unlike the checked
        // GeneralSecurityException used for bad content.
        if (!serialization.typeUrl.equals(TYPE_URL)) {
            throw new IllegalArgumentException("Wrong type URL in call to XChaCha20Poly1305ProtoSerialization.parseKey");
        }
        Map<Integer, Object> fields = parseFields(serialization.value);
        // Any version other than 0 rejects the key.
        if (ProtoBytes.uint32(fields, 1) != 0) {
            throw new GeneralSecurityException("Only version 0 keys are accepted");
        }
        XChaChaVariant variant = XChaCha20Poly1305Support.fromProtoVariant(serialization.outputPrefix);
        // A parsed key of the wrong length, or whose id requirement disagrees with the prefix,
        // fails here in the constructor.
        return new XChaChaKey(variant, SecretBytes.copyOf(ProtoBytes.bytes(fields, 3).toByteArray()), serialization.idRequirement);
    }

    public static SerializedParameters serializeParameters(ParameterSpec parameters) throws GeneralSecurityException {
        XChaChaParameters xchachaParameters = (XChaChaParameters) parameters;
        // The value is empty because the format message has no set fields.
        return SerializedParameters.create(TYPE_URL, XChaCha20Poly1305Support.toProtoVariant(xchachaParameters.variant),
                new ProtoBytes(new byte[0]));
    }

    public static ParameterSpec parseParameters(SerializedParameters serialization) throws GeneralSecurityException {
        if (!serialization.typeUrl.equals(TYPE_URL)) {
            throw new IllegalArgumentException(
                    "Wrong type URL in call to XChaCha20Poly1305ProtoSerialization.parseParameters: " + serialization.typeUrl);
        }
        // The result is unused; the call only confirms that the value parses, so malformed bytes
        // become GeneralSecurityException.
        parseFields(serialization.value);
        return new XChaChaParameters(XChaCha20Poly1305Support.fromProtoVariant(serialization.outputPrefix));
    }

    /**
     * Wraps ProtoParseException so callers see one checked exception type for malformed bytes,
     * with the parse failure kept as the cause.
     */
    private static Map<Integer, Object> parseFields(ProtoBytes data) throws GeneralSecurityException {
        try {
            return data.fields();
        } catch (ProtoParseException e) {
            throw new GeneralSecurityException("Parsing XChaCha20Poly1305 proto failed: ", e);
        }
    }
}
