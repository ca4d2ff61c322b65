package com.chartboost.sdk.impl;

/**
 * Stand-in for a Chartboost internal (obfuscated name ab). Its factory has no Chartboost component
 * to build, so it gives null.
 */
public final class ab {
    private ab() {
    }

    public static Object a() {
        return null;
    }
}
