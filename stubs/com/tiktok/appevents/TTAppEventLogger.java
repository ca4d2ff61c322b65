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

    /** A flush has nothing to upload without the SDK; it is only logged with its reason. */
    public static void j(TTAppEventLogger logger, FlushReason reason) {
        Log.i("TTAppEventLogger", "flush " + reason);
    }

    public enum FlushReason {
    }
}
