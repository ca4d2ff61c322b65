/*
 * One static guard rejecting null with a fixed message; non-null values pass silently.
 */
package unnamed;

public final class Nulls {
    /** Throws NullPointerException when a provided value is null. */
    public static void check(Object value) {
        if (value == null) {
            throw new NullPointerException("Cannot provide null");
        }
    }
}
