/*
 * Returns value unchanged, throwing NullPointerException when it is null.
 */
package unnamed;

public final class ObjectChecks {
    public static Object check(Object value) {
        if (value == null) {
            throw new NullPointerException("null reference");
        }
        return value;
    }
}
