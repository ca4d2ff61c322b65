/*
 * Wraps android.util.Log under one fixed tag; e always logs, with the throwable's stack trace, and
 * a null message is printed as the text "null".
 */
package com.zenratra.utils;

import android.util.Log;

/** The publisher SDK's log; debug output only when the tag "DLog" is loggable at DEBUG. */
public final class DLog {
    private static final String TAG = "DLog";

    private DLog() {
    }

    public static boolean isDebug() {
        return Log.isLoggable(TAG, Log.DEBUG);
    }

    public static void d(String message) {
        if (isDebug()) {
            Log.d(TAG, message);
        }
    }

    public static void e(Throwable error) {
        Log.e(TAG, String.valueOf(error.getMessage()), error);
    }
}
