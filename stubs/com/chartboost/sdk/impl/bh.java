package com.chartboost.sdk.impl;

/**
 * Stand-in for a Chartboost internal (obfuscated name bh). Its factory for a q1 has no Chartboost
 * component to build, so it gives null.
 */
public final class bh {
    private bh() {
    }

    public static Object a(q1 owner) {
        return null;
    }
}
