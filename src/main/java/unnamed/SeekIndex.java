/*
 * Adds duration, seek points per time and a seekable flag to SeekPoints.
 */
package unnamed;

/** Maps a time in a stream to where reading can start for a seek. */
public interface SeekIndex extends SeekPoints {
    long getDurationUs();

    SeekPointPair getSeekPoints(long timeUs);

    boolean isSeekable();
}
