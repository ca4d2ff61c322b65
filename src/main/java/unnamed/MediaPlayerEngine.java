/*
 * Adds the current timeline, which findCurrentPeriod reads by casting the player to this type.
 */
package unnamed;

/**
 * A player of the second copy that also gives its current timeline.
 */
public interface MediaPlayerEngine extends MediaPlayerController {
    PlaybackTimeline getCurrentTimeline();
}
