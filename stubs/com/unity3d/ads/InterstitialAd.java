package com.unity3d.ads;

/**
 * Stand-in for the Unity Ads interstitial ad: the publisher has set no expiry listener on it.
 */
public final class InterstitialAd {
    public AdExpiredListener<InterstitialAd> getOnAdExpired() {
        return null;
    }
}
