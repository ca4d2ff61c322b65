/*
 * Immutable pair of a time in microseconds and a byte position, both set once.
 */
package unnamed;

/** A Matroska cue: a time and the byte position of its cluster. */
public final class CuePoint {
    public final long timeUs;
    public final long clusterPosition;

    public CuePoint(long timeUs, long clusterPosition) {
        this.timeUs = timeUs;
        this.clusterPosition = clusterPosition;
    }
}
