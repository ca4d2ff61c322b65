package com.mbridge.msdk.config.manager;

import android.content.Context;

/**
 * Stand-in for Mintegral's config manager. The Mintegral SDK is not in this build, so its step
 * {@code b} has nothing to act on and does nothing.
 */
public final class a {
    public static void b(a manager, Context context, String value) {
    }
}
