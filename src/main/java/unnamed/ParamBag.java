/*
 * Collects string key-value pairs into a JSONObject and renders them as JSON text; put returns
 * this so calls can chain.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/** The string parameters of a JS bridge answer. */
public final class ParamBag {
    public final JSONObject values = new JSONObject();

    public ParamBag put(String key, String value) {
        try {
            values.put(key, value);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
        return this;
    }

    @Override
    public String toString() {
        return values.toString();
    }
}
