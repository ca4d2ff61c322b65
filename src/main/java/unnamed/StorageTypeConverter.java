/*
 * Small static helpers for joining strings, making sequential codes and indexing from a list's
 * end.
 */
package unnamed;

public final class StorageTypeConverter {

    public static String join(String prefix, String value, String suffix) {
        return prefix + value + suffix;
    }

    public static String concat(String prefix, String value, String suffix) {
        return join(prefix, value, suffix);
    }

    /** The values 1 to count, an int-coded enum's entries in declaration order. */
    public static int[] codes(int count) {
        int[] values = new int[count];
        for (int i = 0; i < count; i++) {
            // For count 3 this gives {1, 2, 3}; count 0 gives an empty array and a negative count
            // throws.
            values[i] = i + 1;
        }
        return values;
    }

    /** The element fromEnd places from the end: 1 is the last. */
    public static Object getElement(java.util.List list, int fromEnd) {
        // fromEnd 0, or fromEnd above the list size, throws IndexOutOfBoundsException.
        return list.get(list.size() - fromEnd);
    }
}
