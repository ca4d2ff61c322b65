// Stand-in for com.unity3d.ads.UnityAdsLoadOptions, the options passed with a Unity Ads load.
package com.unity3d.ads;

public class UnityAdsLoadOptions {
}
