/*
 * Read-only view of the player's position that MediaQueueTracker.findCurrentPeriod uses to find
 * the current queued period.
 */
package unnamed;

/**
 * What the analytics queue tracker of the second player copy reads from the player: the period
 * it plays and the ad in it (ad group and index in the group, both -1 while content plays).
 */
public interface MediaPlayerController {
    int getCurrentPeriodIndex();

    int getCurrentAdGroupIndex();

    int getCurrentAdIndexInAdGroup();
}
