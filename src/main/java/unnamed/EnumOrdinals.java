/*
 * Converts stored enum ints back to ordinals; the null marker 0 yields -1.
 */
package unnamed;

public final class EnumOrdinals {
    /** An enum value kept as an int is its ordinal plus one (0 stands for null); this gives the ordinal back. */
    public static int ordinalOf(int value) {
        return value - 1;
    }
}
