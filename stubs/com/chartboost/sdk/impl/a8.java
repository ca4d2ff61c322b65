package com.chartboost.sdk.impl;

/**
 * Stand-in for a Chartboost internal (obfuscated name a8). Its factories (for a x7, or with no
 * argument) build a plain component of this class.
 */
public final class a8 {
    private a8() {
    }

    public static Object a(x7 owner) {
        return new a8();
    }

    public static Object a() {
        return new a8();
    }
}
