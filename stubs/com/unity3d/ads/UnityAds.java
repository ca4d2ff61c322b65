package com.unity3d.ads;

/**
 * Stand-in for the Unity Ads facade's error kinds.
 */
public final class UnityAds {
    public enum UnityAdsShowError {
        INTERNAL_ERROR
    }

    public enum UnityAdsLoadError {
        INTERNAL_ERROR
    }
}
