/*
 * A precondition check that throws an IllegalArgumentException with no message when the expression
 * is false.
 */
package unnamed;

public final class Conditions {
    public static void checkArgument(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }
}
