/*
 * Timeline-change callback with an empty default, so implementers override only when needed.
 */
package unnamed;

public interface PlayerEventListener {
    /** reason 0: the playlist changed; 1: the source updated the timeline. */
    default void onTimelineChanged(PlaybackTimeline timeline, int reason) {
    }
}
