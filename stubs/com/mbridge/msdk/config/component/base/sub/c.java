package com.mbridge.msdk.config.component.base.sub;

/**
 * Stand-in for the callback of a Mintegral config component: told when the component failed to run.
 */
public interface c {
    void a(String name, String error);
}
