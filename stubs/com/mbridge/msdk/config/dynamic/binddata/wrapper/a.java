package com.mbridge.msdk.config.dynamic.binddata.wrapper;

/**
 * Stand-in for Mintegral's dynamic-view data binder. The Mintegral SDK is not in this build, so
 * its step {@code c} has no view to bind to and does nothing.
 */
public final class a {
    public static void c(d wrapper, String key, Object value) {
    }
}
