/*
 * Holds two timestamps that both start at Long.MIN_VALUE + 1, plus a wall-clock reader.
 */
package unnamed;

/** Timestamp adjuster of a transport stream: the last sample time and the offset added to it. */
public final class StreamTimestamps {
    public long lastTimestamp = -9223372036854775807L;
    public long windowMillis = -9223372036854775807L;

    public long currentTime() {
        return System.currentTimeMillis();
    }
}
