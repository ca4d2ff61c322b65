package com.chartboost.sdk.internal.clickthrough;

/**
 * Stand-in for a Chartboost click-through internal (obfuscated name b). Its factory has no
 * Chartboost component to build, so it gives null.
 */
public final class b {
    private b() {
    }

    public static Object a() {
        return null;
    }
}
