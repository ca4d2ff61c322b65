/*
 * Gathers static guard helpers that throw a standard exception when a condition fails, and
 * otherwise return quietly or return the checked value.
 */
package unnamed;

public final class Checks {
    public static void throwUninitialized(String propertyName) {
        throw new IllegalStateException("lateinit property " + propertyName + " has not been initialized");
    }

    public static int checkIndex(int index, int size) {
        // Example: index 5 with size 5 fails with the message "must be in 0..4".
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index (" + index + ") must be in 0.." + (size - 1));
        }
        return index;
    }

    public static void unreachable() {
        throw new UnsupportedOperationException();
    }

    public static int positive(int value, String name) {
        // Zero fails as well; on success the value comes back unchanged.
        if (value <= 0) {
            throw new IllegalArgumentException(name + " may not be negative or zero");
        }
        return value;
    }

    public static void check(String message, boolean expression) {
        if (!expression) {
            throw new IllegalStateException(message);
        }
    }

    public static void checkArgument(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }
}
