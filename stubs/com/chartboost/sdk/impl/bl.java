package com.chartboost.sdk.impl;

/**
 * Stand-in for a Chartboost internal (obfuscated name bl). Its factories (for a ag, or with no
 * argument) build a plain component of this class.
 */
public final class bl {
    private bl() {
    }

    public static Object a(ag owner) {
        return new bl();
    }

    public static Object Y() {
        return new bl();
    }

    public static Object F() {
        return new bl();
    }
}
