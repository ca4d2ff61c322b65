package com.unity3d.ads;

/**
 * Stand-in for the Unity Ads rewarded-offers ad: it only keeps its expiry listener.
 */
public final class RewardedOffersAd {
    private AdExpiredListener<RewardedOffersAd> onAdExpired;

    public AdExpiredListener<RewardedOffersAd> getOnAdExpired() {
        return onAdExpired;
    }

    public void setOnAdExpired(AdExpiredListener<RewardedOffersAd> listener) {
        this.onAdExpired = listener;
    }
}
