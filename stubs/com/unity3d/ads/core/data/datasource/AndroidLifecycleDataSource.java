// Stand-in for com.unity3d.ads.core.data.datasource.AndroidLifecycleDataSource, the Unity Ads source of the app's lifecycle state;
// nothing in this build reads that state, so the stand-in only takes the start and stop calls.
package com.unity3d.ads.core.data.datasource;

public class AndroidLifecycleDataSource {
    public void onStart() {
    }

    public void onStop() {
    }
}
