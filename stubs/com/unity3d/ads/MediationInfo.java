// Stand-in for com.unity3d.ads.MediationInfo, the mediation details passed with a Unity Ads load.
package com.unity3d.ads;

public final class MediationInfo {
}
