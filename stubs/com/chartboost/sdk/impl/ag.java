package com.chartboost.sdk.impl;

/**
 * Stand-in for a Chartboost internal component (obfuscated name ag); it only serves as a type.
 */
public final class ag {
}
