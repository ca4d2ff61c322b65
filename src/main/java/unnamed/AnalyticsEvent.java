/*
 * Immutable event record; the second constructor stamps it with the current time.
 */
package unnamed;

import org.json.JSONObject;

/**
 * One analytics event: its id, the wall-clock time it was raised and its parameters.
 */
public final class AnalyticsEvent {
    public final int id;
    public final long timestamp;
    /**
     * Stored as given, not copied, so later changes to the JSONObject show through.
     */
    public final JSONObject data;

    public AnalyticsEvent(int id, long timestamp, JSONObject data) {
        this.id = id;
        this.timestamp = timestamp;
        this.data = data;
    }

    /** An event raised now. */
    public AnalyticsEvent(int id, JSONObject data) {
        this(id, System.currentTimeMillis(), data);
    }
}
