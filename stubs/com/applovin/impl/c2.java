package com.applovin.impl;

import android.app.Activity;
import android.view.View;

import com.applovin.impl.sdk.ad.b;
import com.applovin.impl.sdk.l;

/**
 * Stand-in for AppLovin's other full-screen ad presenter: a click on its view is a click on the ad.
 */
public final class c2 {
    public static void W(c2 presenter, b ad, l sdk, Activity activity, View view) {
        ad.click(activity);
    }
}
