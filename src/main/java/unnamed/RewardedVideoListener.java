/*
 * Publisher callbacks for a rewarded ad opening or closing, by placement, and for changes in
 * availability.
 */
package unnamed;

public interface RewardedVideoListener {
    void onRewardedVideoAdOpened(String placementId);

    void onRewardedVideoAdClosed(String placementId);

    void onRewardedVideoAvailabilityChanged(boolean available);
}
