/*
 * Two null guards that return the value unchanged for chaining; the second puts the caller's
 * message on the NullPointerException.
 */
package unnamed;

public final class NullChecks {
    public static Object requireNonNull(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
        return value;
    }

    public static Object requireNonNull(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }
}
