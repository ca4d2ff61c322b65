/*
 * An immutable byte string whose equality check compares contents in constant time.
 */
package unnamed;

import java.security.MessageDigest;

/**
 * An immutable byte string.
 */
public final class ByteStringData {
    private final byte[] bytes;

    /**
     * This constructor is package-private and stores the array without copying it. Code in the
     * package that passes an array here must not write to it afterwards.
     */
    ByteStringData(byte[] bytes) {
        this.bytes = bytes;
    }

    public int size() {
        return bytes.length;
    }

    public byte[] toByteArray() {
        return bytes.clone();
    }

    @Override
    public boolean equals(Object other) {
        // MessageDigest.isEqual compares the contents without stopping at the first differing
        // byte.
        return other instanceof ByteStringData && MessageDigest.isEqual(bytes, ((ByteStringData) other).bytes);
    }

    @Override
    public int hashCode() {
        return java.util.Arrays.hashCode(bytes);
    }
}
