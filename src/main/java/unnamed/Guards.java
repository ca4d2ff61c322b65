/*
 * Throws an IllegalArgumentException with no message whenever the condition is false.
 */
package unnamed;

public final class Guards {
    public static void require(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }
}
