/*
 * Keeps the preparation state of a SeekTable-based period in public fields; finishPrepare marks it
 * prepared only after seekMap arrives.
 */
package unnamed;

/**
 * The legacy player's progressive media period: seekMap and durationUs come from a SeekTable;
 * once seekMap is known finishPrepare marks the period prepared.
 */
public final class ProgressiveStreamPeriod {
    public final SourceInfoListener listener;
    public Object metadataHeaders;
    public SeekTable seekMap;
    public long durationUs = -9223372036854775807L;
    public boolean lengthKnown;
    public boolean live;
    public int dataType = 1;
    public boolean prepared;

    public ProgressiveStreamPeriod(SourceInfoListener listener) {
        this.listener = listener;
    }

    public void finishPrepare() {
        // Repeated calls, or calls while seekMap is null, are no-ops; nothing here resets
        // prepared.
        if (prepared || seekMap == null) {
            return;
        }
        prepared = true;
    }
}
