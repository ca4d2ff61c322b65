/*
 * Builds the array 1..count, so count 3 gives {1, 2, 3} and count 0 gives an empty array.
 */
package unnamed;

/** Values of an unboxed enum: its constants are the ints 1..count. */
public final class UnboxedEnum {
    public static int[] ordinals(int count) {
        int[] values = new int[count];
        for (int i = 0; i < count; i++) {
            values[i] = i + 1;
        }
        return values;
    }
}
