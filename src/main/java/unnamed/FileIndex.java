/*
 * One JSON object maps file names to attribute objects; every method is synchronized on the index.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/** The attributes the web view set for each stored file, by file name. */
public final class FileIndex {
    private final JSONObject attributes = new JSONObject();

    public synchronized JSONObject snapshot() {
        try {
            // Round-tripping through text gives a deep copy, so callers can change the result
            // without touching the index.
            return new JSONObject(attributes.toString());
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    public synchronized void remove(String name) {
        attributes.remove(name);
    }

    /** Merges values into the attributes of name. */
    public synchronized void update(String name, JSONObject values) throws JSONException {
        // A missing entry is created first, so null values still register name with empty
        // attributes. Keys that match are overwritten: {"a":1} merged with {"a":3,"b":2} gives
        // {"a":3,"b":2}.
        JSONObject current = attributes.optJSONObject(name);
        if (current == null) {
            current = new JSONObject();
            attributes.put(name, current);
        }
        if (values != null) {
            java.util.Iterator<String> keys = values.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                current.put(key, values.get(key));
            }
        }
    }
}
