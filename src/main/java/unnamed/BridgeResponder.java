/*
 * Builds a callback message from a result and sends it over the controller's bridge.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Answers a JS bridge call: a JSON message naming the page's success or fail callback, with the
 * result under "data", sent through the controller's bridge.
 */
public final class BridgeResponder {
    public final WebController controller;

    public BridgeResponder(WebController controller) {
        this.controller = controller;
    }

    public void respond(boolean success, String callback, ParamsBuilder params) {
        // Takes the JSONObject out of the ParamsBuilder and passes it to respondJson.
        respondJson(callback, params.params, success);
    }

    public void respondJson(String callback, JSONObject data, boolean success) {
        JSONObject message = new JSONObject();
        try {
            // The key selects the callback on the page side. For example, success=true with
            // callback "cb1" produces {"success":"cb1","data":{...}}.
            message.put(success ? "success" : "fail", callback);
            message.put("data", data);
        } catch (JSONException e) {
            // put throws only for a null key or a non-finite number. Neither can occur with a
            // literal key and a JSONObject value, so the checked exception is rethrown unchecked.
            throw new IllegalStateException(e);
        }
        controller.bridge.send(message.toString(), null, null, false);
    }
}
