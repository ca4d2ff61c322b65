/*
 * Converts elapsed-time readings to milliseconds.
 */
package unnamed;

public final class DurationConverter {
    private DurationConverter() {
    }

    /** Milliseconds, with fractions, since the start of elapsed. */
    public static double elapsedMillis(ElapsedTime elapsed) {
        return TimeUtils.toMillis(elapsed.elapsed());
    }

    /** Whole milliseconds elapsed since the mark. */
    public static long elapsedSince(ElapsedDuration mark) {
        // TimeUnit conversion truncates, so 1,999,999 ns elapsed gives 1 ms.
        return java.util.concurrent.TimeUnit.NANOSECONDS.toMillis(ElapsedDuration.since(mark.start));
    }
}
