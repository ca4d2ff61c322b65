package com.chartboost.sdk.impl;

/**
 * Stand-in for a Chartboost internal component (obfuscated name x7); it only serves as a type.
 */
public final class x7 {
}
