/*
 * Holds a key version and key bytes and serializes them; newBuilder hands ProtoMessageBuilder a
 * fresh message and a function that copies one.
 */
package unnamed;

import java.io.ByteArrayOutputStream;

/**
 * The AesGcmKey proto message: version (field 1, uint32) and key_value (field 3, bytes).
 * toByteString gives its protobuf wire encoding, leaving out fields at their default.
 */
public final class AesGcmKeyProto {
    private int version;
    private ByteStringData keyValue = ByteStrings.EMPTY;

    public static ProtoMessageBuilder newBuilder() {
        return new ProtoMessageBuilder(new AesGcmKeyProto(), message -> ((AesGcmKeyProto) message).copy());
    }

    /**
     * Shallow: the copy shares the same keyValue object.
     */
    private AesGcmKeyProto copy() {
        AesGcmKeyProto copy = new AesGcmKeyProto();
        copy.version = version;
        copy.keyValue = keyValue;
        return copy;
    }

    public void setKeyValue(ByteStringData keyValue) {
        // Keeps keyValue non-null, so toByteString can call size() without a check.
        if (keyValue == null) {
            throw new NullPointerException("keyValue");
        }
        this.keyValue = keyValue;
    }

    public ProtoBytes toByteString() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // version is written as its unsigned 32-bit value; with the default 0 and empty key bytes
        // the result has no bytes at all.
        if (version != 0) {
            OperativeEventErrorData.writeVarintField(out, 1, version & 0xffffffffL);
        }
        if (keyValue.size() != 0) {
            OperativeEventErrorData.writeBytesField(out, 3, keyValue.toByteArray());
        }
        return new ProtoBytes(out.toByteArray());
    }
}
