package unnamed;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public final class UnsafeHelper {
    /** The strings of the array under key; empty when there is none. */
    public static List<String> readArray(JSONObject json, String key) {
        List<String> values = new ArrayList<>();
        JSONArray array = json.optJSONArray(key);
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                values.add(array.optString(i));
            }
        }
        return values;
    }
}
