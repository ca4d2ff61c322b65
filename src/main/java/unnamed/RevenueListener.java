/*
 * Callback that is handed revenue as a JSON object.
 */
package unnamed;

import org.json.JSONObject;

public interface RevenueListener {
    void onRevenue(JSONObject revenue);
}
