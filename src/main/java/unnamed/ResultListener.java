/*
 * Listener for a JSON result or an ErrorMessage. The three-argument onResult has an empty default,
 * so only listeners in the notifier role need to override it.
 */
package unnamed;

import org.json.JSONObject;

/** Receives a call's result or its error. */
public interface ResultListener {
    void onResult(JSONObject result);

    void onError(ErrorMessage error);

    /** The notifier's call (StateHolder kind 9); listeners of that role override it. */
    default void onResult(ResultInfo info, String first, String second) {
    }
}
