/*
 * Static null checks that return their argument unchanged, so they can wrap an expression inline.
 */
package unnamed;

public final class ArgChecks {
    private ArgChecks() {
    }

    public static <T> T requireNonNull(T value) {
        if (value == null) {
            throw new NullPointerException();
        }
        return value;
    }

    /**
     * Throws IllegalArgumentException naming the argument, rather than the bare
     * NullPointerException of requireNonNull.
     */
    public static <T> T notNull(T value, String name) {
        if (value == null) {
            throw new IllegalArgumentException(name + " may not be null");
        }
        return value;
    }
}
