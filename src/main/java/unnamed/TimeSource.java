/*
 * Both methods return System.nanoTime unchanged, so only the difference between two readings means
 * anything, e.g. markNow before work and now after.
 */
package unnamed;

public final class TimeSource {
    private TimeSource() {
    }

    /** A monotonic reading in nanoseconds, only meaningful as the start of a duration. */
    public static long now() {
        return System.nanoTime();
    }

    /** A monotonic reading in nanoseconds, to measure elapsed time from. */
    public static long markNow() {
        return System.nanoTime();
    }
}
