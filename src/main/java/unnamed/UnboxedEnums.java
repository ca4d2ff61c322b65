/*
 * Decodes a stored int back to its ordinal: 3 gives 2, and 0 throws NullPointerException.
 */
package unnamed;

/** Enums stored as ints: 0 is null, any other value is ordinal + 1. */
public final class UnboxedEnums {
    public static int ordinal(int value) {
        if (value == 0) {
            throw new NullPointerException();
        }
        return value - 1;
    }
}
