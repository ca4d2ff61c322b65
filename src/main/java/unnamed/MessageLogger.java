/*
 * String and hash helpers; each builder method returns an unfinished StringBuilder for the caller
 * to extend or turn into a string.
 */
package unnamed;

public final class MessageLogger {
    /** A builder holding prefix, index and suffix. */
    public static StringBuilder startIndexMessage(int index, String prefix, String suffix) {
        // Example: startIndexMessage(3, "item ", " failed") yields "item 3 failed".
        return new StringBuilder().append(prefix).append(index).append(suffix);
    }

    /** (hash + the boolean's hash) * multiplier: one step of a value-class hashCode. */
    public static int hashWith(int hash, int multiplier, boolean value) {
        // Boolean.hashCode gives 1231 for true and 1237 for false, so hashWith(0, 31, true) is
        // 38161.
        return (hash + Boolean.hashCode(value)) * multiplier;
    }

    /** A builder holding prefix, first, middle, second and suffix. */
    public static StringBuilder formatLog(String prefix, int first, String middle, int second, String suffix) {
        return new StringBuilder(prefix).append(first).append(middle).append(second).append(suffix);
    }
}
