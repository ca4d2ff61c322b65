/*
 * Holds a progressive period's mutable preparation state in public fields set from outside;
 * finishPrepare turns prepared on once seekMap is present.
 */
package unnamed;

/**
 * A progressive media period: seekMap and durationUs come from the extractor's SeekIndex; once
 * seekMap is known finishPrepare marks the period prepared.
 */
public final class ProgressiveSourcePeriod {
    public final SourceInfoListener listener;
    public Object metadataHeaders;
    public SeekIndex seekMap;
    public long durationUs = -9223372036854775807L;
    public boolean lengthKnown;
    public boolean live;
    public int dataType = 1;
    public boolean prepared;

    public ProgressiveSourcePeriod(SourceInfoListener listener) {
        this.listener = listener;
    }

    public void finishPrepare() {
        // Calls before seekMap is set, or after preparing, change nothing; prepared never goes
        // back to false here.
        if (prepared || seekMap == null) {
            return;
        }
        prepared = true;
    }
}
