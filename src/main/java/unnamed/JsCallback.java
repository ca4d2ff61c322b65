/*
 * Sends a result back to the web view, either as a parameter bag or as a JSON object.
 */
package unnamed;

import org.json.JSONObject;

/** Answers a call from the controller web view, naming the JS callback to run. */
public interface JsCallback {
    void respond(boolean success, String callbackName, ParamBag params);

    void respondJson(String callbackName, JSONObject result, boolean success);
}
