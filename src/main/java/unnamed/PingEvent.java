/*
 * Records a pinged URL and its outcome, which stays false until setSuccess is called; toRecord
 * snapshots both into a PingRecord.
 */
package unnamed;

/** A URL ping being reported; its outcome is set when it ends. */
public final class PingEvent {
    private final String url;
    private boolean success;

    public PingEvent(String url) {
        this.url = url;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public PingRecord toRecord() {
        return new PingRecord(url, success);
    }
}
