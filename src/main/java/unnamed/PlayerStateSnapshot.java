/*
 * Wraps one timeline as a single value handed to listeners; the reference is fixed after
 * construction.
 */
package unnamed;

/** The player's state at one moment, as seen by listeners. */
public final class PlayerStateSnapshot {
    public final PlaybackTimeline timeline;

    public PlayerStateSnapshot(PlaybackTimeline timeline) {
        this.timeline = timeline;
    }
}
