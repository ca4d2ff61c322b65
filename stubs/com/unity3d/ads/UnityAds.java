package com.unity3d.ads;

/**
 * Stand-in for the Unity Ads facade: its version and error kinds.
 */
public final class UnityAds {
    /** The stand-in is no released Unity Ads build, so its version is blank. */
    public static String getVersion() {
        return "";
    }

    /** The stand-in holds no user identifier. */
    public static String getUserIdentifier() {
        return null;
    }

    public enum UnityAdsShowError {
        INTERNAL_ERROR
    }

    /**
     * Unity Ads also defines NO_FILL, TIMEOUT and INITIALIZE_FAILED load errors.
     */
    public enum UnityAdsLoadError {
        INTERNAL_ERROR,
        INVALID_ARGUMENT
    }

    public enum UnityAdsInitializationError {
        INTERNAL_ERROR
    }
}
