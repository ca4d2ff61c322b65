package com.facebook;

/**
 * Stand-in for the Facebook SDK's logging behaviours: categories of SDK debug logging.
 */
public enum c {
    APP_EVENTS
}
