/*
 * Built from a JSON object; it declares no fields or methods.
 */
package unnamed;

import org.json.JSONObject;

/** The "settings" section of the SDK configurations. */
public final class SettingsConfig {
    public SettingsConfig(JSONObject json) {
    }
}
