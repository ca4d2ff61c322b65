package com.mbridge.msdk.config.component.base;

import com.mbridge.msdk.config.component.base.sub.c;

import java.util.Map;

/**
 * Stand-in for a Mintegral config component. The Mintegral SDK is not in this build, so running a
 * component always fails and its callback is told so.
 */
public class a {
    public static void a(a component, String name, b settings, Map params, c callback, boolean flag) {
        if (callback != null) {
            callback.a(name, "Mintegral SDK not available");
        }
    }
}
