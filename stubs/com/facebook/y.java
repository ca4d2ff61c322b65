package com.facebook;

import android.content.Context;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Stand-in for the Facebook SDK's core class: the app id (the run's setting facebook.app_id) and
 * the SDK's background executor. a is the SDK object itself; b_3 is the set of enabled logging
 * behaviours, which is also the lock for reading or changing it (none are enabled). a() is the
 * application context; nothing initializes this stand-in, so it throws, as the SDK does before
 * initialization.
 */
public final class y {
    public static final y a = new y();
    public static final Set<c> b_3 = new HashSet<>();

    private static final Executor executor = Executors.newCachedThreadPool();

    public static Context a() {
        throw new IllegalStateException("Facebook SDK not initialized");
    }

    public static String b() {
        return System.getProperty("facebook.app_id");
    }

    public static Executor c() {
        return executor;
    }
}
