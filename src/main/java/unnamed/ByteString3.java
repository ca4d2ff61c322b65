package unnamed;

import java.util.Arrays;

/** An immutable byte string; equal contents make equal values. */
public final class ByteString3 {
    public static final ByteString3 EMPTY = new ByteString3(new byte[0]);

    private final byte[] bytes;

    private ByteString3(byte[] bytes) {
        this.bytes = bytes;
    }

    public static ByteString3 copyFrom(byte[] bytes) {
        return new ByteString3(bytes.clone());
    }

    public static ByteString3 copyOf(int offset, int length, byte[] bytes) {
        return new ByteString3(java.util.Arrays.copyOfRange(bytes, offset, offset + length));
    }

    /** The UTF-8 bytes of text. */
    public static ByteString3 fromString(String text) {
        return new ByteString3(text.getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }

    public boolean isEmpty() {
        return bytes.length == 0;
    }

    public byte[] toByteArray() {
        return bytes.clone();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ByteString3 && Arrays.equals(bytes, ((ByteString3) other).bytes);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(bytes);
    }
}
