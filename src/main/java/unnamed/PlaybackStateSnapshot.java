package unnamed;

/** The playback state at one moment, as seen by listeners (second player copy). */
public final class PlaybackStateSnapshot {
    public final PlaybackTimeline timeline;

    public PlaybackStateSnapshot(PlaybackTimeline timeline) {
        this.timeline = timeline;
    }
}
