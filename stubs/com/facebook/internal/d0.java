package com.facebook.internal;

/**
 * Stand-in for the Facebook SDK's internal logger: the category its app-event messages log under.
 */
public final class d0 {
    public static final com.facebook.c a = com.facebook.c.APP_EVENTS;
}
