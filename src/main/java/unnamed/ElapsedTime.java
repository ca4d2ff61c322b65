/*
 * Measures nanoseconds from a mark taken with MonotonicClock.markNow, either through an instance
 * that keeps the mark or through the static helper given one.
 */
package unnamed;

/** The time passed since a MonotonicClock mark. */
public final class ElapsedTime {
    public final long startMark;

    public ElapsedTime(long startMark) {
        this.startMark = startMark;
    }

    /** Nanoseconds since the mark. */
    public long elapsed() {
        return MonotonicClock.markNow() - startMark;
    }

    /** Nanoseconds since mark. */
    public static long elapsedNow(long mark) {
        return MonotonicClock.markNow() - mark;
    }
}
