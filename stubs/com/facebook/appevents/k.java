package com.facebook.appevents;

/**
 * Stand-in for the Facebook SDK's flush behaviour: flush on the SDK's own schedule, or only when
 * the app asks.
 */
public enum k {
    AUTO,
    EXPLICIT_ONLY
}
