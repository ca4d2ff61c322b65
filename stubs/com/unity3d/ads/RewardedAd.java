package com.unity3d.ads;

/**
 * Stand-in for the Unity Ads rewarded ad: the publisher has set no expiry listener on it.
 */
public final class RewardedAd {
    public static final Companion Companion = new Companion();

    public static final class Companion {
    }

    public AdExpiredListener<RewardedAd> getOnAdExpired() {
        return null;
    }
}
