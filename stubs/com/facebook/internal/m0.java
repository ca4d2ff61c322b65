package com.facebook.internal;

/**
 * Stand-in for the Facebook SDK's utility class.
 */
public final class m0 {
    public static boolean A(String text) {
        return text == null || text.length() == 0;
    }
}
