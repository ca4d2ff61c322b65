package com.mbridge.msdk.config.component.base;

/**
 * Stand-in for a Mintegral config component's settings.
 */
public class b {
}
