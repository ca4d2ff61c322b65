/*
 * Wraps the timeline seen at one moment so listeners receive it as a single value.
 */
package unnamed;

/** The playback state at one moment, as seen by listeners. */
public final class PlaybackStateSnapshot {
    public final PlaybackTimeline timeline;

    public PlaybackStateSnapshot(PlaybackTimeline timeline) {
        this.timeline = timeline;
    }
}
