/*
 * Helpers used around ad loading: logging a crash with the package name, dumping a private
 * SharedPreferences file as JSON, and building a small property map for a load request.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class EasPropertiesHelper {

    public static void reportException(Context context, Throwable error) {
        Log.e("Ads", "Crash in " + context.getPackageName(), error);
    }

    /** The user properties the publisher's data agent keeps (YFDataAgent), as JSON. */
    public static JSONObject getProperties(Context context) throws JSONException {
        JSONObject properties = new JSONObject();
        // Each stored entry is copied with its stored type; a NaN or infinite float makes put
        // throw, and the JSONException reaches the caller.
        for (Map.Entry<String, ?> entry : context.getSharedPreferences("yf_data_agent_user", Context.MODE_PRIVATE).getAll().entrySet()) {
            properties.put(entry.getKey(), entry.getValue());
        }
        return properties;
    }

    /** The properties sent with a load: the app package and the server data, when given. */
    public static Map<String, String> createProperties(Context context, String serverData) {
        Map<String, String> properties = new HashMap<>();
        // A null context or a null serverData leaves that key out; when both are null the result
        // is an empty, mutable map.
        if (context != null) {
            properties.put("packageName", context.getPackageName());
        }
        if (serverData != null) {
            properties.put("serverData", serverData);
        }
        return properties;
    }
}
