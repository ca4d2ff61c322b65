/*
 * require throws IllegalArgumentException with message when value is false, and returns otherwise.
 */
package unnamed;

public final class RetryKt {
    public static void require(String message, boolean value) {
        if (!value) {
            throw new IllegalArgumentException(message);
        }
    }
}
