/*
 * Wraps a JSONObject as given; nothing is read or checked at construction.
 */
package unnamed;

import org.json.JSONObject;

/** The "crashReporter" section of the SDK configurations. */
public final class CrashReporterConfig {
    public final JSONObject json;

    public CrashReporterConfig(JSONObject json) {
        this.json = json;
    }
}
