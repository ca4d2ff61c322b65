// Stand-in for Unity Ads' FullScreenWebViewDisplay (com.unity3d.ads.adplayer.FullScreenWebViewDisplay):
// the activity that shows a full-screen ad, known by the opportunity id in g.
package com.unity3d.ads.adplayer;

import android.app.Activity;

public class FullScreenWebViewDisplay extends Activity {
    public String g;
    public Object h;
    public Object i;
    public Object j;

    /** A message for this display from the ad player; the stand-in shows no ad, so it takes none. */
    public void handleMessage(Object message) {
    }
}
