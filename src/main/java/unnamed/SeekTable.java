/*
 * Declares the duration and seekable queries of a seek table.
 */
package unnamed;

/** The legacy player's map of seek positions in a stream. */
public interface SeekTable {
    long getDurationUs();

    boolean isSeekable();
}
