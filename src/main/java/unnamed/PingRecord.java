/*
 * Immutable pair of URL and success flag, built by PingEvent.toRecord and handed to
 * PingTracker.record.
 */
package unnamed;

/** A finished URL ping as reported: the URL and whether it succeeded. */
public final class PingRecord {
    public final String url;
    public final boolean success;

    public PingRecord(String url, boolean success) {
        this.url = url;
        this.success = success;
    }
}
