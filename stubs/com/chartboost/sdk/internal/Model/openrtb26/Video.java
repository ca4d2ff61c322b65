package com.chartboost.sdk.internal.Model.openrtb26;

/**
 * Stand-in for Chartboost's OpenRTB 2.6 Video model. Its factory has no Chartboost component to
 * build, so it gives null.
 */
public final class Video {
    private Video() {
    }

    public static Object a() {
        return null;
    }
}
