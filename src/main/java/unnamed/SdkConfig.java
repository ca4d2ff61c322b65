/*
 * Holds a process-wide JSON configuration; the volatile field makes a replaced object visible to
 * every thread that calls current.
 */
package unnamed;

import org.json.JSONObject;

/** The ironSource controller configuration, as last received (empty until then). */
public final class SdkConfig {
    public static volatile JSONObject config = new JSONObject();

    public static JSONObject current() {
        return config;
    }
}
