/*
 * A single helper that puts a prefix before any value's string form.
 */
package unnamed;

public final class StringJoinUtil {
    /**
     * Returns prefix followed by value; a null value gives "null".
     */
    public static String join(Object value, String prefix) {
        return prefix + value;
    }
}
