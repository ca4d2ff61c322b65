/*
 * Reports the duration fixed at construction and answers every seek request with the same pair of
 * START positions, whatever timeUs is passed, so playback can only restart from the beginning.
 */
package unnamed;

/** A SeekIndex that cannot seek: every time maps to the stream start. */
public final class UnseekableIndex implements SeekIndex {
    public final long durationUs;

    public UnseekableIndex(long durationUs) {
        this.durationUs = durationUs;
    }

    @Override
    public long getDurationUs() {
        return durationUs;
    }

    @Override
    public SeekPointPair getSeekPoints(long timeUs) {
        return new SeekPointPair(SeekPosition.START, SeekPosition.START);
    }

    @Override
    public boolean isSeekable() {
        return false;
    }
}
