/*
 * Holds one age limit in milliseconds, fixed when the configuration is built.
 */
package unnamed;

public final class EventStoreConfig {
    /** Events older than this are dropped as MESSAGE_TOO_OLD. */
    public final long maxEventAgeMs;

    public EventStoreConfig(long maxEventAgeMs) {
        this.maxEventAgeMs = maxEventAgeMs;
    }
}
