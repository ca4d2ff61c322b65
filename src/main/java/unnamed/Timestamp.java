/*
 * Immutable wrapper around one long count of seconds, set at construction.
 */
package unnamed;

/** A point in time as seconds since the epoch. */
public final class Timestamp {
    public final long seconds;

    public Timestamp(long seconds) {
        this.seconds = seconds;
    }
}
