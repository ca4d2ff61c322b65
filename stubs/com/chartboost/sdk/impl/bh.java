package com.chartboost.sdk.impl;

/**
 * Stand-in for a Chartboost internal (obfuscated name bh). Its factory for a q1 builds a plain
 * component of this class.
 */
public final class bh {
    private bh() {
    }

    public static Object a(q1 owner) {
        return new bh();
    }
}
