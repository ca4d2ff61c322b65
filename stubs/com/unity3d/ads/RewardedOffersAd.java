package com.unity3d.ads;

/**
 * Stand-in for the Unity Ads rewarded-offers ad: the publisher has set no expiry listener on it.
 */
public final class RewardedOffersAd {
    public static final Companion Companion = new Companion();

    public static final class Companion {
    }

    public AdExpiredListener<RewardedOffersAd> getOnAdExpired() {
        return null;
    }
}
