/*
 * Holds one parsed function call from the controller web view and can copy its parameters as JSON.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/** One call from the controller web view: function, parameters and the two JS callbacks. */
public final class FunctionCall {
    public String functionName;
    public JSONObject functionParams;
    public String successCallback;
    public String failCallback;

    /** A copy of the call's parameters, which every answer echoes. */
    public JSONObject toJson() throws JSONException {
        // The copy is made by serialising and re-parsing, so changes to the returned object never
        // reach functionParams; with no parameters the copy is an empty object.
        return functionParams == null ? new JSONObject() : new JSONObject(functionParams.toString());
    }
}
