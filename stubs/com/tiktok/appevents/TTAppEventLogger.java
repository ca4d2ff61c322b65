package com.tiktok.appevents;

import android.util.Log;

import org.json.JSONObject;

/**
 * Stand-in for TikTok's app event logger. The TikTok SDK is not in this build, so a tracked event
 * is only logged.
 */
public final class TTAppEventLogger {
    public static void i(String event, JSONObject properties, JSONObject extra) {
        Log.i("TTAppEventLogger", event + " " + properties + (extra == null ? "" : " " + extra));
    }
}
