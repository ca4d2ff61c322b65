package com.iab.omid.library.ironsrc;

import android.content.Context;

/**
 * Stand-in for the Open Measurement SDK entry point built for the ironSource partner. It is no
 * released OMID build, so it reports an empty version; activate only records that it was called.
 */
public final class Omid {
    private static volatile boolean active;

    private Omid() {
    }

    public static void activate(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("Application Context cannot be null");
        }
        active = true;
    }

    public static boolean isActive() {
        return active;
    }

    public static String getVersion() {
        return "";
    }
}
