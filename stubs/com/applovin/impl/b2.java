package com.applovin.impl;

import android.app.Activity;
import android.view.View;

import com.applovin.impl.sdk.ad.b;
import com.applovin.impl.sdk.l;

/**
 * Stand-in for an AppLovin full-screen ad presenter: a click on its view is a click on the ad.
 */
public final class b2 {
    public static void U(b2 presenter, b ad, l sdk, Activity activity, View view) {
        ad.click(activity);
    }
}
