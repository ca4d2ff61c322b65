package com.unity3d.ads;

/**
 * Stand-in for the Unity Ads banner ad: the publisher has set no expiry listener on it.
 */
public final class BannerAd {
    public AdExpiredListener<BannerAd> getOnAdExpired() {
        return null;
    }
}
