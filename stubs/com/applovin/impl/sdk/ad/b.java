package com.applovin.impl.sdk.ad;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

/**
 * Stand-in for an AppLovin full-screen ad: its click-through URL (as loaded, null if none) and the
 * number of clicks on it.
 */
public final class b {
    public String clickUrl;
    public int clicks;

    public void click(Activity activity) {
        clicks++;
        if (clickUrl != null) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(clickUrl)));
        }
    }
}
