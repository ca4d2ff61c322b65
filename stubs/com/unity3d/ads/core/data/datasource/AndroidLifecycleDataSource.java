// Stand-in for com.unity3d.ads.core.data.datasource.AndroidLifecycleDataSource, the Unity Ads source of the app's lifecycle state.
package com.unity3d.ads.core.data.datasource;

public class AndroidLifecycleDataSource {
    public volatile boolean appIsForeground;

    public void onStart() {
        appIsForeground = true;
    }

    public void onStop() {
        appIsForeground = false;
    }
}
