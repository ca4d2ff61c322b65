/*
 * One shared instance. listener is volatile, so a listener set on one thread is seen by other
 * threads; null means none is set.
 */
package unnamed;

/**
 * LevelPlay's rewarded video unit; listener is the publisher's rewarded video listener, if set.
 */
public final class RewardedManager {
    public static final RewardedManager instance = new RewardedManager();

    public volatile RewardedVideoListener listener;
}
