/*
 * Holds one revenue report in mutable fields and turns it into a JSON object with up to five keys.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public final class RevenueData {
    public boolean isCustomMediation;
    public double revenue;
    public String mediationNetwork;
    public String placement;
    public String customData;

    /** Null placement or custom data is left out of the object. */
    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            json.put("isCustomMediation", isCustomMediation);
            // org.json rejects a NaN or infinite double here with JSONException, which surfaces as
            // IllegalStateException.
            json.put("revenue", revenue);
            // put with a null value removes the key, so a null mediationNetwork is left out as
            // well.
            json.put("mediationNetwork", mediationNetwork);
            json.put("placement", placement);
            json.put("customData", customData);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return json;
    }
}
