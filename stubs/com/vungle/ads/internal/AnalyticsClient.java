package com.vungle.ads.internal;

import android.util.Log;

import com.vungle.ads.internal.protos.Sdk;
import com.vungle.ads.internal.util.t;

/**
 * Stand-in for Vungle's analytics client. The Vungle SDK and its metrics server are not in this
 * build, so an SDK error is only logged.
 */
public final class AnalyticsClient {
    public static void b(Sdk.SDKError.Reason reason, String message, t logEntry) {
        Log.w("Vungle", reason + ": " + message);
    }
}
