package com.chartboost.sdk.impl;

/**
 * Stand-in for a Chartboost internal (obfuscated name db). Its factory has no Chartboost component
 * to build, so it gives null.
 */
public final class db {
    private db() {
    }

    public static Object h() {
        return null;
    }
}
