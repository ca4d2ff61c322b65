package com.unity3d.ads;

/**
 * Stand-in for the Unity Ads show listener.
 */
public interface IUnityAdsShowListener {
    void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message);
}
