/*
 * Bounds-checked slicing of byte arrays.
 */
package unnamed;

import java.util.Arrays;

public final class ArrayCopies {
    /** A copy of source from fromIndex (inclusive) to toIndex (exclusive); both must lie within source. */
    public static byte[] copyRange(byte[] source, int fromIndex, int toIndex) {
        // Gives an explicit message for an end past the array; Arrays.copyOfRange would pad with
        // zeros instead of throwing.
        if (toIndex > source.length) {
            throw new IndexOutOfBoundsException("toIndex (" + toIndex + ") is greater than size (" + source.length + ").");
        }
        return Arrays.copyOfRange(source, fromIndex, toIndex);
    }
}
