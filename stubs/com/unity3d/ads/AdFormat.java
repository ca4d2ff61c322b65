// Stand-in for com.unity3d.ads.AdFormat, the ad format a Unity Ads load asks for.
package com.unity3d.ads;

public enum AdFormat {
    UNSPECIFIED
}
