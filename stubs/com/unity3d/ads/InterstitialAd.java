package com.unity3d.ads;

/**
 * Stand-in for the Unity Ads interstitial ad: it only keeps its expiry listener.
 */
public final class InterstitialAd {
    private AdExpiredListener<InterstitialAd> onAdExpired;

    public AdExpiredListener<InterstitialAd> getOnAdExpired() {
        return onAdExpired;
    }

    public void setOnAdExpired(AdExpiredListener<InterstitialAd> listener) {
        this.onAdExpired = listener;
    }
}
