package com.facebook;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Stand-in for the Facebook SDK's core class: the app id (the run's setting facebook.app_id) and
 * the SDK's background executor.
 */
public final class y {
    private static final Executor executor = Executors.newCachedThreadPool();

    public static String b() {
        return System.getProperty("facebook.app_id");
    }

    public static Executor c() {
        return executor;
    }
}
