/*
 * Gives the three indices that PeriodQueueTracker compares against queued periods to find the one
 * playing.
 */
package unnamed;

/**
 * What the analytics queue tracker reads from the player: the period it plays and the ad in it
 * (ad group and index in the group, both -1 while content plays).
 */
public interface PlayerController {
    int getCurrentPeriodIndex();

    int getCurrentAdGroupIndex();

    int getCurrentAdIndexInAdGroup();
}
