/*
 * Holds one shared template value, built once when the class is initialized.
 */
package unnamed;

/** Ed25519 shared constants: template is the neutral point (0, 1, 1) with t = 1, as a partial XYZT. */
public final class Defaults {
    public static final DatabaseAdapter template = new DatabaseAdapter(new ServiceHolder(new long[10], one(), one(), (byte) 11), false, one(), (byte) 26);

    private Defaults() {
    }

    /**
     * Returns a new ten-element array with only index 0 set, so the two uses in template never
     * share an array.
     */
    private static long[] one() {
        long[] value = new long[10];
        value[0] = 1;
        return value;
    }
}
