package com.unity3d.ads;

/**
 * Stand-in for the Unity Ads banner ad: it only keeps its expiry listener.
 */
public final class BannerAd {
    private AdExpiredListener<BannerAd> onAdExpired;

    public AdExpiredListener<BannerAd> getOnAdExpired() {
        return onAdExpired;
    }

    public void setOnAdExpired(AdExpiredListener<BannerAd> listener) {
        this.onAdExpired = listener;
    }
}
