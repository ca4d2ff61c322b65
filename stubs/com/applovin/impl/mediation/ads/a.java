package com.applovin.impl.mediation.ads;

/**
 * Stand-in for an AppLovin MAX ad base class; a_2 is one of its nested helpers.
 */
public class a {
    public static final class a_2 {
    }
}
