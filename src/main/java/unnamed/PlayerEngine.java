/*
 * Adds timeline access, which PeriodQueueTracker reaches by casting a PlayerController.
 */
package unnamed;

/**
 * A player that also gives its current timeline.
 */
public interface PlayerEngine extends PlayerController {
    PlaybackTimeline getCurrentTimeline();
}
