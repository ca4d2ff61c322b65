/*
 * Converts nanosecond durations to fractional milliseconds, and all three methods share one
 * division, so 1_500_000 ns gives 1.5.
 */
package unnamed;

public final class TimeUtils {
    private TimeUtils() {
    }

    /** A duration in nanoseconds as fractional milliseconds. */
    public static double toMillis(long nanos) {
        return nanos / 1_000_000.0;
    }

    public static double toDouble(long nanos) {
        return toMillis(nanos);
    }

    public static double toDoubleMillis(long nanos) {
        return toMillis(nanos);
    }
}
