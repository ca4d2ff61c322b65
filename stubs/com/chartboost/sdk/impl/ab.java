package com.chartboost.sdk.impl;

/**
 * Stand-in for a Chartboost internal (obfuscated name ab). Its factory builds a plain component
 * of this class.
 */
public final class ab {
    private ab() {
    }

    public static Object a() {
        return new ab();
    }
}
