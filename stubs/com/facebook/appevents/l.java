package com.facebook.appevents;

import android.os.Bundle;

import java.util.UUID;

/**
 * Stand-in for the Facebook SDK's internal app-events logger for one activity and app id (the
 * run's facebook.app_id when none is given). Each event goes to the queue in {@link i} as one
 * Bundle: the parameters plus _eventName, _appId, _activityName, _implicitlyLogged, _logTime
 * (seconds, unless given), and _valueToSum and _session_id when present.
 */
public final class l {
    private final String activityName;
    private final String applicationId;

    public l(String activityName, String applicationId) {
        this.activityName = activityName;
        this.applicationId = applicationId != null ? applicationId : com.facebook.y.b();
    }

    public void d(Bundle parameters, String eventName) {
        log(eventName, null, parameters, false, null);
    }

    public void e(String eventName, double valueToSum, Bundle parameters, boolean isImplicitlyLogged,
            UUID sessionId) {
        log(eventName, valueToSum, parameters, isImplicitlyLogged, sessionId);
    }

    private void log(String eventName, Double valueToSum, Bundle parameters, boolean isImplicitlyLogged,
            UUID sessionId) {
        // No name or key checks here; the Facebook SDK drops events whose names or parameter keys
        // break its length and character rules.
        Bundle event = parameters == null ? new Bundle() : new Bundle(parameters);
        event.putString("_eventName", eventName);
        event.putString("_appId", applicationId);
        event.putString("_activityName", activityName);
        event.putString("_implicitlyLogged", isImplicitlyLogged ? "1" : "0");
        if (!event.containsKey("_logTime")) {
            event.putLong("_logTime", System.currentTimeMillis() / 1000);
        }
        if (valueToSum != null) {
            event.putDouble("_valueToSum", valueToSum);
        }
        if (sessionId != null) {
            event.putString("_session_id", sessionId.toString());
        }
        i.add(event);
    }
}
