package com.facebook;

/**
 * Stand-in for the Facebook SDK's user settings: whether app events are logged automatically. On
 * unless the run's setting facebook.auto_log_app_events is "false".
 */
public final class q0 {
    public static boolean b() {
        return !"false".equals(System.getProperty("facebook.auto_log_app_events"));
    }
}
