package unnamed;

import org.json.JSONObject;

/** Receives a call's result or its error. */
public interface ResultListener {
    void onResult(JSONObject result);

    void onError(ErrorMessage error);
}
