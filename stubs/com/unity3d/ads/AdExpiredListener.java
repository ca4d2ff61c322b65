package com.unity3d.ads;

/**
 * Stand-in for the Unity Ads listener told when a loaded ad expires.
 */
public interface AdExpiredListener<T> {
    void onAdExpired(T ad);
}
