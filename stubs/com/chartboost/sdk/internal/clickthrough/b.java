package com.chartboost.sdk.internal.clickthrough;

/**
 * Stand-in for a Chartboost click-through internal (obfuscated name b). Its factory builds a
 * plain component of this class.
 */
public final class b {
    private b() {
    }

    public static Object a() {
        return new b();
    }
}
