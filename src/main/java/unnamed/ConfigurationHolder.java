/*
 * Wraps the "initSettings" object of a configurations JSON in CachedSettings, falling back to an
 * empty object when the key is missing or is not an object.
 */
package unnamed;

import org.json.JSONObject;

/**
 * The "configurations" part of a LevelPlay configuration; initSettings holds its "initSettings".
 */
public final class ConfigurationHolder {
    public final Object initSettings;

    public ConfigurationHolder(JSONObject json) {
        // optJSONObject is called twice, and both calls return the same value while json is
        // unchanged.
        this.initSettings = new CachedSettings(json.optJSONObject("initSettings") != null
                ? json.optJSONObject("initSettings") : new JSONObject());
    }
}
