/*
 * Holds a time and a byte position that never change; START is the shared instance with time zero
 * at byte zero.
 */
package unnamed;

/** A seek target: a time in microseconds and the byte position to read from. */
public final class SeekPosition {
    public static final SeekPosition START = new SeekPosition(0, 0);

    public final long timeUs;
    public final long position;

    public SeekPosition(long timeUs, long position) {
        this.timeUs = timeUs;
        this.position = position;
    }
}
