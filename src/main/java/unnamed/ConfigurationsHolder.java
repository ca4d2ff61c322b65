/*
 * A holder with two shapes, chosen by constructor. One carries an event tracker with a kind
 * supplied by the caller. The other is kind 1, carrying a server configurations JSON with
 * eventTracker left null.
 */
package unnamed;

import org.json.JSONObject;

/**
 * Kind 3: the impression-level revenue part of an AdEventTracker; eventTracker is the tracker that reports ILR subscribe and unsubscribe.
 */
public final class ConfigurationsHolder {
    public final byte kind;
    public final Object eventTracker;

    public ConfigurationsHolder(AdEventTracker eventTracker, byte kind) {
        this.kind = kind;
        this.eventTracker = eventTracker;
    }

    /** Kind 1: the server's "configurations" section. */
    public JSONObject configurations;

    public ConfigurationsHolder(JSONObject configurations) {
        // kind is fixed to 1 and eventTracker to null for the JSON shape.
        this.kind = 1;
        this.eventTracker = null;
        this.configurations = configurations;
    }
}
