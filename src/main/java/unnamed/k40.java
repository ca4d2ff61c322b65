package unnamed;

import java.util.Arrays;

/** An immutable byte string; equal contents make equal values. */
public final class k40 {
    private final byte[] bytes;

    public k40(byte[] bytes) {
        this.bytes = bytes.clone();
    }

    public byte[] toByteArray() {
        return bytes.clone();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof k40 && Arrays.equals(bytes, ((k40) other).bytes);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(bytes);
    }
}
