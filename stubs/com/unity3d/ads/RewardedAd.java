package com.unity3d.ads;

/**
 * Stand-in for the Unity Ads rewarded ad: it only keeps its expiry listener.
 */
public final class RewardedAd {
    private AdExpiredListener<RewardedAd> onAdExpired;

    public AdExpiredListener<RewardedAd> getOnAdExpired() {
        return onAdExpired;
    }

    public void setOnAdExpired(AdExpiredListener<RewardedAd> listener) {
        this.onAdExpired = listener;
    }
}
