/*
 * Wraps the response JSON's "configurations" object in a ConfigurationHolder, using an empty
 * object when that key is missing or is not an object.
 */
package unnamed;

import org.json.JSONObject;

/**
 * A LevelPlay configuration response; configuration holds its "configurations" part.
 */
public final class ConfigResponse {
    public final Object configuration;

    public ConfigResponse(JSONObject json) {
        // optJSONObject returns null for a missing key or a non-object value, which is why the
        // fallback is needed.
        this.configuration = new ConfigurationHolder(json.optJSONObject("configurations") != null
                ? json.optJSONObject("configurations") : new JSONObject());
    }
}
