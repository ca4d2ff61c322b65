/*
 * Null-safe emptiness check; strings of only whitespace count as not empty.
 */
package unnamed;

public final class StringChecks {
    public static boolean isNullOrEmpty(String value) {
        return value == null || value.isEmpty();
    }
}
