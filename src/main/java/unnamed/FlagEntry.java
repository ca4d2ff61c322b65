package unnamed;

/** The time and playback position at which one event flag was raised. */
public final class FlagEntry {
    public final long realtimeMs;
    public final long positionMs;

    public FlagEntry(long realtimeMs, long positionMs) {
        this.realtimeMs = realtimeMs;
        this.positionMs = positionMs;
    }
}
