/*
 * Wraps epoch milliseconds and returns them unchanged from toMillis, with no conversion.
 */
package unnamed;

/** A point in wall-clock time. */
public final class ClockInstant {
    private final long epochMillis;

    public ClockInstant(long epochMillis) {
        this.epochMillis = epochMillis;
    }

    public long toMillis() {
        return epochMillis;
    }
}
