package com.chartboost.sdk.internal.Model.openrtb26;

/**
 * Stand-in for Chartboost's OpenRTB 2.6 Video model. Its factory builds a plain component of
 * this class.
 */
public final class Video {
    private Video() {
    }

    public static Object a() {
        return new Video();
    }
}
