/*
 * Built from the JSON object of the configuration's loggers section.
 */
package unnamed;

import org.json.JSONObject;

/** The "loggers" section of the SDK configurations. */
public final class LoggersConfig {
    public LoggersConfig(JSONObject json) {
    }
}
