package com.applovin.impl.mediation.ads;

import com.applovin.impl.i;

/**
 * Stand-in for MAX's banner view implementation. The AppLovin SDK is not in this build, so its
 * internal step {@code m} has nothing to act on and does nothing.
 */
public final class MaxAdViewImpl {
    public static void m(MaxAdViewImpl view, a.a_2 helper, i value) {
    }
}
