/*
 * Static wrappers over System.nanoTime; its values mean something only as differences, not as
 * wall-clock time.
 */
package unnamed;

/** A monotonic clock in nanoseconds, for measuring durations. */
public final class MonotonicClock {
    private MonotonicClock() {
    }

    public static long markNow() {
        return System.nanoTime();
    }

    public static long now() {
        return System.nanoTime();
    }
}
