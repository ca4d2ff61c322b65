/*
 * Wraps a single Timestamp in a final field set at construction.
 */
package unnamed;

/** When a request was made. */
public final class AdDataMetadata {
    public final Timestamp timestamp;

    public AdDataMetadata(Timestamp timestamp) {
        this.timestamp = timestamp;
    }
}
