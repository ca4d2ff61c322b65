/*
 * Maps a capping unit code to its one-letter config name with a switch.
 */
package unnamed;

/** Names of the unboxed placement-capping unit enum (1..3), as they appear in the "unit" config field. */
public final class CappingUnit {
    public static String nameOf(int unit) {
        switch (unit) {
            case 1:
                return "d";
            case 2:
                return "h";
            case 3:
                return "m";
            default:
                // Any value outside 1..3 ends in a NullPointerException, because throw null throws
                // one.
                throw null;
        }
    }
}
