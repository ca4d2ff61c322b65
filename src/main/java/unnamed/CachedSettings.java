/*
 * Reads its three settings from JSON once, at construction.
 */
package unnamed;

import org.json.JSONObject;

/**
 * LevelPlay's init settings from a configuration: two runtime values and the interval, in hours,
 * at which the configuration is refreshed. Read from the keys of the same names.
 */
public final class CachedSettings {
    public final Object primaryValue;
    public final Object secondaryValue;
    public final long refreshHours;

    public CachedSettings(JSONObject json) {
        // opt returns null for a missing key and optLong returns 0, so an absent refreshHours
        // reads as 0.
        this.primaryValue = json.opt("primaryValue");
        this.secondaryValue = json.opt("secondaryValue");
        this.refreshHours = json.optLong("refreshHours");
    }
}
