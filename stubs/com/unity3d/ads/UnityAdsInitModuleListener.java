package com.unity3d.ads;

/**
 * Stand-in for the Unity Ads init-module service interface; implementations are found through
 * ServiceLoader.
 */
public interface UnityAdsInitModuleListener {
    String moduleName();

    /** The module was initialized with the configuration the server sent and the init options. */
    void onSuccess(byte[] config, java.util.Map<?, ?> options);

    void onFailure(String message, int errorCode);

    /** The params the module adds to the init request; null when it adds none. */
    default byte[] initParams(unnamed.InitContext context) {
        return null;
    }
}
