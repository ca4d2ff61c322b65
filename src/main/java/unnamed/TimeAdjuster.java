package unnamed;

/** Maps stream timestamps to playback time for section readers. */
public final class TimeAdjuster {
}
