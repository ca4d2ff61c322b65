/*
 * Nanosecond elapsed-time helpers based on System.nanoTime.
 */
package unnamed;

public final class ElapsedDuration {
    /** The System.nanoTime() reading this mark was taken at. */
    long start;

    public ElapsedDuration(long start) {
        this.start = start;
    }

    /** Nanoseconds elapsed since a TimeSource.now() reading. */
    public static long since(long start) {
        // The difference stays correct across long overflow, but only against nanoTime readings
        // taken in this same process.
        return System.nanoTime() - start;
    }

    /** Nanoseconds elapsed since a TimeSource.markNow() reading. */
    public static long elapsedSince(long mark) {
        return since(mark);
    }
}
