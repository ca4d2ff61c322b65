package com.applovin.impl;

/**
 * Stand-in for the AppLovin mediation adapter wrapper that served an ad.
 */
public final class g3 {
}
