/*
 * Each call to now reads the wall clock again, in milliseconds since the epoch.
 */
package unnamed;

/** The wall clock a request stamps its events with. */
public final class RequestClock {
    public ClockInstant now() {
        return new ClockInstant(System.currentTimeMillis());
    }
}
