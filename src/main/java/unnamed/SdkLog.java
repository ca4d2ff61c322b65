/*
 * Wraps Android debug logging and holds mutable static settings that other code reads directly.
 * log always writes, debug writes only while debugEnabled is true, and check throws
 * IllegalArgumentException with the message when its condition is false.
 */
package unnamed;

import android.util.Log;

/** The purchase SDK's log and its settings. */
public final class SdkLog {
    /** Extra debug output, and the debugFlag sent with each order. */
    public static boolean debugEnabled = false;
    /** Warnings of the order store, and re-reading owned purchases when an item is already owned. */
    public static boolean enabled = true;
    /** In-app products are consumed after purchase; also the consumption state assumed when the server sends none. */
    public static boolean autoConsume = true;
    /** How long (ms) after sending an order the server may keep answering "pending" (code 100). */
    public static long maxVerifyTime = 24L * 60 * 60 * 1000;
    /** When a pending in-app order times out, mark it as verified. */
    public static boolean enableInapp = false;

    public static void log(String tag, String message) {
        Log.d(tag, message);
    }

    /**
     * The flag is read on each call, so toggling it affects the very next message.
     */
    public static void debug(String tag, String message) {
        if (debugEnabled) {
            Log.d(tag, message);
        }
    }

    public static void check(String message, boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException(message);
        }
    }
}
