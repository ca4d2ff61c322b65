/*
 * Pulls one nested object out of a JSON response and can delete it there.
 */
package unnamed;

import com.ironsource.adqualitysdk.sdk.StringFog;

import org.json.JSONObject;

/** The SDK's own section of a config response. */
public final class JsonSections {
    /** The section (empty when absent); with remove it is also taken out of the response. */
    public static JSONObject extract(JSONObject response, boolean remove) {
        String key = StringFog.decrypt("", "");
        JSONObject section = response.optJSONObject(key);
        // optJSONObject gives null both when the key is missing and when its value is not an
        // object; either way the response stays unchanged, even with remove set.
        if (section == null) {
            return new JSONObject();
        }
        if (remove) {
            response.remove(key);
        }
        return section;
    }
}
