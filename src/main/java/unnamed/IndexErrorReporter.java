/*
 * Always throws, after appending size into the caller's builder, which stays changed afterwards.
 */
package unnamed;

public final class IndexErrorReporter {
    /** Appends size to message and throws it as an IndexOutOfBoundsException. */
    public static void reportWithSize(int size, StringBuilder message) {
        throw new IndexOutOfBoundsException(message.append(size).toString());
    }
}
