/*
 * Pairs a configuration JSON with the ConfigResponse parsed from it at construction time.
 * getConfig hands back the same JSONObject that was passed in.
 */
package unnamed;

import org.json.JSONObject;

/**
 * A LevelPlay configuration: the server response JSON it was read from (data) and its parsed
 * response.
 */
public final class ConfigSource {
    public final JSONObject data;
    public final ConfigResponse response;

    public ConfigSource(JSONObject data) {
        this.data = data;
        // The parsing happens once, here, and reads the "configurations" key of data.
        this.response = new ConfigResponse(data);
    }

    /** The configuration JSON it was read from. */
    public JSONObject getConfig() {
        return data;
    }
}
