package com.applovin.impl.adview;

/**
 * Stand-in for an AppLovin ad view controller. The AppLovin SDK is not in this build, so its
 * internal step {@code n} has nothing to act on and does nothing.
 */
public final class a {
    public static void n(a controller, String first, String second) {
    }
}
