/*
 * Returns the duration given at construction and always reports seeking as unsupported. Unlike
 * UnseekableIndex, it offers no seek points at all.
 */
package unnamed;

/** A SeekTable that cannot seek. */
public final class UnseekableTable implements SeekTable {
    public final long durationUs;

    public UnseekableTable(long durationUs) {
        this.durationUs = durationUs;
    }

    @Override
    public long getDurationUs() {
        return durationUs;
    }

    @Override
    public boolean isSeekable() {
        return false;
    }
}
