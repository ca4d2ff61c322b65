/*
 * A byte value compared by content. The array is cloned both on the way in and on the way out, so
 * no caller can change the stored bytes.
 */
package unnamed;

import java.util.Arrays;

/** An immutable run of bytes; equal contents make equal values. */
public final class ByteBlob {
    private final byte[] bytes;

    public ByteBlob(byte[] bytes) {
        this.bytes = bytes.clone();
    }

    public byte[] toByteArray() {
        return bytes.clone();
    }

    @Override
    public boolean equals(Object other) {
        // Arrays.equals compares contents, which matches the Arrays.hashCode used below.
        return other instanceof ByteBlob && Arrays.equals(bytes, ((ByteBlob) other).bytes);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(bytes);
    }
}
