/*
 * Runs one rewarded-video listener callback for a placement on whatever thread executes it,
 * logging the callback name first. Event type 0 means opened, and every other byte value, not just
 * one, means closed.
 */
package unnamed;

public final class RewardedVideoCallbackTask implements Runnable {
    public final byte eventType;
    public final RewardedVideoListener listener;
    public final String placementId;

    public RewardedVideoCallbackTask(RewardedVideoDispatcher dispatcher, String placementId, RewardedVideoListener listener, byte eventType) {
        this.eventType = eventType;
        this.placementId = placementId;
        this.listener = listener;
    }

    @Override
    public final void run() {
        byte type = this.eventType;
        RewardedVideoListener callback = this.listener;
        String placement = this.placementId;
        switch (type) {
            case 0:
                AdLog.logCallback(placement, "onRewardedVideoAdOpened()");
                callback.onRewardedVideoAdOpened(placement);
                return;
            default:
                AdLog.logCallback(placement, "onRewardedVideoAdClosed()");
                callback.onRewardedVideoAdClosed(placement);
                return;
        }
    }
}
