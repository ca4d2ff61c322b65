package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/** The parameters of a JS bridge answer, as a JSON object. */
public final class ParamsBuilder {
    public final JSONObject params = new JSONObject();

    public ParamsBuilder put(String key, String value) {
        try {
            params.put(key, value);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
        return this;
    }

    @Override
    public String toString() {
        return params.toString();
    }
}
