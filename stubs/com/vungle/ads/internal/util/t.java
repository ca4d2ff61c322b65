package com.vungle.ads.internal.util;

/**
 * Stand-in for the log entry Vungle attaches to an SDK error.
 */
public final class t {
}
