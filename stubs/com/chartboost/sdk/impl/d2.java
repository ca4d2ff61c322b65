package com.chartboost.sdk.impl;

/**
 * Stand-in for a Chartboost internal (obfuscated name d2). Its factory has no Chartboost component
 * to build, so it gives null.
 */
public final class d2 {
    private d2() {
    }

    public static Object h() {
        return null;
    }
}
