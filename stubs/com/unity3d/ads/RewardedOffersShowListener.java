// Stand-in for the Unity Ads rewarded-offers show listener.
package com.unity3d.ads;

public interface RewardedOffersShowListener {
    void onFailed(RewardedOffersAd ad, UnityAdsError error);
}
