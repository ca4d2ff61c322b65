package com.facebook.appevents;

/**
 * Stand-in for the Facebook SDK's app-events logger settings: the flush behaviour, AUTO as in the
 * SDK until the app changes it.
 */
public final class j {
    private static volatile k flushBehavior = k.AUTO;

    public static k d() {
        return flushBehavior;
    }
}
