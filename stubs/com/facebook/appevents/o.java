package com.facebook.appevents;

/**
 * Stand-in for the Facebook SDK's flush reasons.
 */
public enum o {
    EXPLICIT
}
