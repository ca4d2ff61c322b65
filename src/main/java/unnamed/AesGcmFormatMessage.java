/*
 * Holds a key size and writes it as protobuf wire bytes; mutableCopy gives MessageBuilder an
 * independent copy.
 */
package unnamed;

import java.io.ByteArrayOutputStream;

/** The AesGcmKeyFormat proto message: key_size (field 2). */
public final class AesGcmFormatMessage implements MessageBuilder.Copyable {
    private static final AesGcmFormatMessage DEFAULT_INSTANCE = new AesGcmFormatMessage();

    private int keySize;

    public static MessageBuilder newBuilder() {
        return new MessageBuilder(DEFAULT_INSTANCE);
    }

    public void setKeySize(int keySize) {
        this.keySize = keySize;
    }

    @Override
    public Object mutableCopy() {
        AesGcmFormatMessage copy = new AesGcmFormatMessage();
        copy.keySize = keySize;
        return copy;
    }

    public ProtoBytes toBytes() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // A zero size is the proto default and writes nothing, giving an empty message.
        if (keySize != 0) {
            // Key byte 0x10 is field 2 with varint wire type: keySize 32 encodes as 0x10 0x20, and
            // 300 as 0x10 0xAC 0x02.
            out.write(2 << 3);
            long value = keySize & 0xFFFFFFFFL;
            while (value >= 0x80) {
                out.write((int) (value & 0x7F) | 0x80);
                value >>>= 7;
            }
            out.write((int) value);
        }
        return new ProtoBytes(out.toByteArray());
    }
}
