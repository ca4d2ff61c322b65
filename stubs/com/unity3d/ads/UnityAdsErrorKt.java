// Stand-in for the Unity Ads error helpers: the message for a show error code.
package com.unity3d.ads;

import unnamed.ShowErrorCode;

public final class UnityAdsErrorKt {
    public static String getShowErrorMsg(ShowErrorCode code) {
        return "Unity Ads SDK show failed: " + code.name();
    }
}
