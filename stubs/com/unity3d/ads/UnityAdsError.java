package com.unity3d.ads;

/**
 * Stand-in for the Unity Ads error value: a numeric code and a message.
 */
public final class UnityAdsError {
    public UnityAdsError(int code, String message) {
    }
}
