package com.chartboost.sdk.impl;

/**
 * Stand-in for a Chartboost internal (obfuscated name d2). Its factory builds a plain component
 * of this class.
 */
public final class d2 {
    private d2() {
    }

    public static Object h() {
        return new d2();
    }
}
