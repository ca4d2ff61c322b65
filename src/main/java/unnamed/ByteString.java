/*
 * An immutable byte string. Every public factory copies its input and toByteArray copies its
 * output, so the private constructor is the only place an array is kept without a copy.
 */
package unnamed;

import java.util.Arrays;

/** An immutable byte string; equal contents make equal values. */
public final class ByteString {
    /**
     * One shared instance can serve everywhere, because its array never leaves the class without
     * being copied.
     */
    public static final ByteString EMPTY = new ByteString(new byte[0]);

    private final byte[] bytes;

    private ByteString(byte[] bytes) {
        this.bytes = bytes;
    }

    public static ByteString copyFrom(byte[] bytes) {
        return new ByteString(bytes.clone());
    }

    /**
     * If offset+length runs past the end, the copy is padded with zeros. A negative length throws
     * IllegalArgumentException.
     */
    public static ByteString copyOf(int offset, int length, byte[] bytes) {
        return new ByteString(java.util.Arrays.copyOfRange(bytes, offset, offset + length));
    }

    /** The UTF-8 bytes of text. */
    public static ByteString fromString(String text) {
        return new ByteString(text.getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }

    public boolean isEmpty() {
        return bytes.length == 0;
    }

    public byte[] toByteArray() {
        return bytes.clone();
    }

    @Override
    public boolean equals(Object other) {
        // Compares contents, which matches the Arrays.hashCode below.
        return other instanceof ByteString && Arrays.equals(bytes, ((ByteString) other).bytes);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(bytes);
    }
}
