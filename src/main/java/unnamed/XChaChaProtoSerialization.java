package unnamed;

import java.io.ByteArrayOutputStream;
import java.security.GeneralSecurityException;
import java.util.Arrays;

/**
 * XChaCha20-Poly1305 keys and parameters in proto form. The key message holds version (field 1)
 * and key_value (field 3); the key format message has no field that is set.
 */
public final class XChaChaProtoSerialization {
    private static final String TYPE_URL = "type.googleapis.com/google.crypto.tink.XChaCha20Poly1305Key";

    public static ProtoKeySerializationData serializeKey(CryptoKey key) throws GeneralSecurityException {
        XChaChaKey xchachaKey = (XChaChaKey) key;
        byte[] keyValue = xchachaKey.keyBytes.toByteArray();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(3 << 3 | 2);
        writeVarint(out, keyValue.length);
        out.write(keyValue, 0, keyValue.length);
        OutputPrefix prefix = XChaCha20Poly1305Support.toProtoVariant(xchachaKey.parameters.variant);
        return ProtoKeySerializationData.create(TYPE_URL, new ProtoBytes(out.toByteArray()), KeyMaterialKind.SYMMETRIC,
                prefix, xchachaKey.idRequirement);
    }

    public static CryptoKey parseKey(ProtoKeySerializationData serialization) throws GeneralSecurityException {
        if (!serialization.typeUrl.equals(TYPE_URL)) {
            throw new IllegalArgumentException("Wrong type URL in call to XChaCha20Poly1305ProtoSerialization.parseKey");
        }
        Object[] fields = parseFields(serialization.value.toByteArray());
        if ((Long) fields[0] != 0) {
            throw new GeneralSecurityException("Only version 0 keys are accepted");
        }
        XChaChaVariant variant = XChaCha20Poly1305Support.fromProtoVariant(serialization.outputPrefix);
        return new XChaChaKey(variant, SecretBytes.copyOf((byte[]) fields[1]), serialization.idRequirement);
    }

    public static SerializedParameters serializeParameters(ParameterSpec parameters) throws GeneralSecurityException {
        XChaChaParameters xchachaParameters = (XChaChaParameters) parameters;
        return SerializedParameters.create(TYPE_URL, XChaCha20Poly1305Support.toProtoVariant(xchachaParameters.variant),
                new ProtoBytes(new byte[0]));
    }

    public static ParameterSpec parseParameters(SerializedParameters serialization) throws GeneralSecurityException {
        if (!serialization.typeUrl.equals(TYPE_URL)) {
            throw new IllegalArgumentException(
                    "Wrong type URL in call to XChaCha20Poly1305ProtoSerialization.parseParameters: " + serialization.typeUrl);
        }
        parseFields(serialization.value.toByteArray());
        return new XChaChaParameters(XChaCha20Poly1305Support.fromProtoVariant(serialization.outputPrefix));
    }

    /** Returns {version, key_value}; other fields are skipped. */
    private static Object[] parseFields(byte[] data) throws GeneralSecurityException {
        Object[] fields = {0L, new byte[0]};
        int[] position = {0};
        while (position[0] < data.length) {
            long tag = readVarint(data, position);
            int field = (int) (tag >>> 3);
            if (field == 0) {
                throw new GeneralSecurityException("Parsing XChaCha20Poly1305 proto failed: field number 0");
            }
            switch ((int) tag & 7) {
                case 0:
                    long value = readVarint(data, position);
                    if (field == 1) {
                        fields[0] = value & 0xffffffffL;
                    }
                    break;
                case 1:
                    skip(data, position, 8);
                    break;
                case 2:
                    long length = readVarint(data, position);
                    if (length > data.length - position[0]) {
                        throw new GeneralSecurityException("Parsing XChaCha20Poly1305 proto failed: truncated field");
                    }
                    if (field == 3) {
                        fields[1] = Arrays.copyOfRange(data, position[0], position[0] + (int) length);
                    }
                    position[0] += (int) length;
                    break;
                case 5:
                    skip(data, position, 4);
                    break;
                default:
                    throw new GeneralSecurityException("Parsing XChaCha20Poly1305 proto failed: bad wire type");
            }
        }
        return fields;
    }

    private static long readVarint(byte[] data, int[] position) throws GeneralSecurityException {
        long result = 0;
        for (int shift = 0; shift < 64; shift += 7) {
            if (position[0] >= data.length) {
                throw new GeneralSecurityException("Parsing XChaCha20Poly1305 proto failed: truncated varint");
            }
            byte b = data[position[0]++];
            result |= (long) (b & 0x7f) << shift;
            if (b >= 0) {
                return result;
            }
        }
        throw new GeneralSecurityException("Parsing XChaCha20Poly1305 proto failed: malformed varint");
    }

    private static void skip(byte[] data, int[] position, int count) throws GeneralSecurityException {
        if (count > data.length - position[0]) {
            throw new GeneralSecurityException("Parsing XChaCha20Poly1305 proto failed: truncated field");
        }
        position[0] += count;
    }

    private static void writeVarint(ByteArrayOutputStream out, long value) {
        while ((value & ~0x7fL) != 0) {
            out.write((int) (value & 0x7f) | 0x80);
            value >>>= 7;
        }
        out.write((int) value);
    }
}
