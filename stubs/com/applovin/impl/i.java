package com.applovin.impl;

/**
 * Stand-in for an AppLovin internal object passed to a banner ad view.
 */
public final class i {
}
