package com.chartboost.sdk.impl;

/**
 * Stand-in for a Chartboost internal (obfuscated name db). Its factory builds a plain component
 * of this class.
 */
public final class db {
    private db() {
    }

    public static Object h() {
        return new db();
    }
}
