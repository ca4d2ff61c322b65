/*
 * A factory for ByteStringData. copyFrom checks the bounds and then copies, so the result does not
 * depend on the source array.
 */
package unnamed;

import java.util.Arrays;

public final class ByteStrings {
    public static final ByteStringData EMPTY = new ByteStringData(new byte[0]);

    /**
     * Copies size bytes of bytes, starting at offset.
     */
    public static ByteStringData copyFrom(int offset, int size, byte[] bytes) {
        // For example, offset 2 with size 4 on a 5-byte array fails here, because 2 + 4 = 6, which
        // is greater than 5.
        if (offset < 0 || size < 0 || offset + size > bytes.length) {
            throw new IndexOutOfBoundsException("offset " + offset + ", size " + size + ", length " + bytes.length);
        }
        return new ByteStringData(Arrays.copyOfRange(bytes, offset, offset + size));
    }
}
