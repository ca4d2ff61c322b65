package unnamed;

import java.util.Arrays;

/** An immutable byte string; equal contents make equal values. */
public final class ByteString3 {
    private final byte[] bytes;

    private ByteString3(byte[] bytes) {
        this.bytes = bytes;
    }

    public static ByteString3 copyFrom(byte[] bytes) {
        return new ByteString3(bytes.clone());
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
