package com.chartboost.sdk.impl;

/**
 * Stand-in for a Chartboost internal (obfuscated name a8). Its factories (for a x7, or with no
 * argument) have no Chartboost component to build, so they give null.
 */
public final class a8 {
    private a8() {
    }

    public static Object a(x7 owner) {
        return null;
    }

    public static Object a() {
        return null;
    }
}
