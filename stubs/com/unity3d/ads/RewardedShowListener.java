// Stand-in for the Unity Ads rewarded-ad show listener.
package com.unity3d.ads;

public interface RewardedShowListener {
    void onFailed(RewardedAd ad, UnityAdsError error);
}
