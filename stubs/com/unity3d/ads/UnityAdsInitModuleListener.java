package com.unity3d.ads;

/**
 * Stand-in for the Unity Ads init-module service interface; implementations are found through
 * ServiceLoader.
 */
public interface UnityAdsInitModuleListener {
}
