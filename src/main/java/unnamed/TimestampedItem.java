/*
 * Immutable holder of one long time value, timeUs, fixed at construction.
 */
package unnamed;

public final class TimestampedItem {
    public final long timeUs;

    public TimestampedItem(long timeUs) {
        this.timeUs = timeUs;
    }
}
