package com.applovin.impl;

/**
 * Stand-in for an AppLovin internal value passed to a1.
 */
public final class w0 {
}
