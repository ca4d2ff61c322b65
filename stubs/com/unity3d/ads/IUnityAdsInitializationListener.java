// Stand-in for com.unity3d.ads.IUnityAdsInitializationListener, the app's listener for the end of
// Unity Ads initialization.
package com.unity3d.ads;

public interface IUnityAdsInitializationListener {
    void onInitializationComplete();

    default void onInitializationFailed(UnityAds.UnityAdsInitializationError error, String message) {
    }
}
