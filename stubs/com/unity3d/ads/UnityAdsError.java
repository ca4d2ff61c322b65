package com.unity3d.ads;

/**
 * Stand-in for the Unity Ads error value: a numeric code and a message.
 */
public final class UnityAdsError {
    public final int code;
    public final String message;

    public UnityAdsError(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
