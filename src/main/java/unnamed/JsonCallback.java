/*
 * Two-way outcome callback: a parsed JSON response or a failure message.
 */
package unnamed;

import org.json.JSONObject;

/** Receives a JSON response or a failure message. */
public interface JsonCallback {
    void onResponse(JSONObject response);

    void onFailure(String message);
}
