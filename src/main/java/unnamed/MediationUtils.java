/*
 * Static helpers: adapter messages go to the internal verbose log, and createEventData returns a
 * new JSONObject holding the three base event flags.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * LevelPlay mediation helpers: adapter logging and the base data of mediation events.
 */
public final class MediationUtils {
    public static void logAdapterEvent(String message) {
        ErrorLevel.INTERNAL.verbose(message);
    }

    public static JSONObject createEventData(int programmatic, boolean mediation, boolean demandOnly) {
        JSONObject data = new JSONObject();
        try {
            data.put("programmatic", programmatic);
            data.put("mediation", mediation);
            data.put("demandOnly", demandOnly);
        } catch (JSONException e) {
            // After a JSONException the error is reported and the object is still returned,
            // holding whichever keys were put before it.
            ErrorReporter.instance.report(e);
        }
        return data;
    }
}
