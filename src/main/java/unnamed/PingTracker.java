/*
 * Callback that PingBatch.flush invokes once for each collected record.
 */
package unnamed;

/** Receives reports of finished URL pings. */
public interface PingTracker {
    void record(PingRecord record);
}
