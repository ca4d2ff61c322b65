/*
 * Throw helper: illegalArgument always throws an IllegalArgumentException with no message.
 */
package unnamed;

public final class Failures {
    public static void illegalArgument() {
        throw new IllegalArgumentException();
    }
}
