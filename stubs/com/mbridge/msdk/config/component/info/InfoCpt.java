package com.mbridge.msdk.config.component.info;

import com.mbridge.msdk.config.component.base.b;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Stand-in for Mintegral's info config component. The Mintegral SDK is not in this build, so its
 * step {@code h} has nothing to act on and does nothing.
 */
public final class InfoCpt {
    public static void h(InfoCpt component, AtomicBoolean flag, b settings) {
    }
}
