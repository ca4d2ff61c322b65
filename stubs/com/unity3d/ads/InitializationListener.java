// Stand-in for com.unity3d.ads.InitializationListener, the app's listener for the end of Unity Ads
// initialization that is told failures by numeric code.
package com.unity3d.ads;

public interface InitializationListener {
    void onInitializationFailed(int errorCode, String message);
}
