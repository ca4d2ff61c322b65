package com.chartboost.sdk.impl;

/**
 * Stand-in for a Chartboost internal component (obfuscated name q1); it only serves as a type.
 */
public final class q1 {
}
