package com.applovin.impl;

import android.app.Activity;

/**
 * Stand-in for an AppLovin internal activity helper. The AppLovin SDK is not in this build, so
 * its step {@code b} has nothing to act on and does nothing.
 */
public final class a1 {
    public static void b(a1 helper, w0 value, Activity activity) {
    }
}
