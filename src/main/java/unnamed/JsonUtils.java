/*
 * Static JSONObject helpers that build new objects and never modify their inputs: merge combines
 * two objects, and filter keeps a listed set of keys. JSONException is rethrown as
 * IllegalStateException.
 */
package unnamed;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public final class JsonUtils {
    private JsonUtils() {
    }

    /**
     * A new object with every key of primary, plus the keys of fallback that primary lacks. Either
     * may be null. The merge is shallow: a nested object is taken whole from one side.
     */
    public static JSONObject merge(JSONObject primary, JSONObject fallback) {
        JSONObject merged = new JSONObject();
        try {
            // primary is copied first, so on a shared key its value wins; for example {a:1} and
            // {a:2,b:3} give {a:1,b:3}.
            for (JSONObject source : new JSONObject[] {primary, fallback}) {
                if (source == null) {
                    continue;
                }
                for (Iterator<String> keys = source.keys(); keys.hasNext();) {
                    String key = keys.next();
                    if (!merged.has(key)) {
                        merged.put(key, source.get(key));
                    }
                }
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return merged;
    }

    /** A new object with only the listed keys of source that it has. */
    public static JSONObject filter(JSONObject source, String[] keys) {
        JSONObject kept = new JSONObject();
        try {
            for (String key : keys) {
                // Listed keys that the source lacks are skipped rather than stored; a null source
                // or keys array throws NullPointerException.
                if (source.has(key)) {
                    kept.put(key, source.get(key));
                }
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return kept;
    }
}
