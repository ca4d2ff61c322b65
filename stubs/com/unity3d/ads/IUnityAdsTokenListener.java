package com.unity3d.ads;

/**
 * Stand-in for the Unity Ads listener that receives a bidding token (null when none could be made).
 */
public interface IUnityAdsTokenListener {
    void onUnityAdsTokenReady(String token);
}
