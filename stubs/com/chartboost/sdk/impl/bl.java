package com.chartboost.sdk.impl;

/**
 * Stand-in for a Chartboost internal (obfuscated name bl). Its factories (for a ag, or with no
 * argument) have no Chartboost component to build, so they give null.
 */
public final class bl {
    private bl() {
    }

    public static Object a(ag owner) {
        return null;
    }

    public static Object Y() {
        return null;
    }

    public static Object F() {
        return null;
    }
}
