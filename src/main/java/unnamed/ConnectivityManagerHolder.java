/*
 * Builds JSON messages for the ironSource web controller and hands them to messageSink. An event
 * is made in two steps: createParams turns up to four key-value pairs into JSON text, and
 * createEvent wraps that text as params under a name. dispatch and sendMessage deliver the result,
 * or log it when no sink is set. setNetworkType takes this path for connection changes, while
 * reportError sends an error message with its description and URL.
 */
package unnamed;

import android.util.Log;

import java.util.function.Consumer;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The ironSource web controller. Messages for its script side go to messageSink; with none set
 * they are only logged.
 */
public final class ConnectivityManagerHolder {
    /**
     * volatile so a sink set on one thread is seen by the threads that send messages.
     */
    public volatile Consumer<String> messageSink;

    public static String buildMessage(String name) {
        return message(name, null, null);
    }

    private static String message(String name, String description, String url) {
        try {
            // putOpt skips null values, so buildMessage("x") gives only {"name":"x"}, while
            // reportError adds description and url when they are non-null.
            return new JSONObject().put("name", name).putOpt("description", description).putOpt("url", url).toString();
        } catch (JSONException e) {
            // JSONException is a checked exception; it is rethrown unchecked so callers need no
            // try block.
            throw new IllegalArgumentException(e);
        }
    }

    public void sendMessage(String message) {
        // The sink is read once into a local so it cannot turn null between the check and the
        // call.
        Consumer<String> sink = messageSink;
        if (sink != null) {
            sink.accept(message);
        } else {
            Log.d("IronSourceController", "no controller for message " + message);
        }
    }

    public void reportError(String description, String url) {
        sendMessage(message("error", description, url));
    }

    /** Whether connection changes are reported to the controller. */
    public volatile boolean enabled = true;
    public final String tag = "IronSourceController";

    /** The JSON text of the given pairs; null keys or values are left out, callback only when addCallback. */
    public static String createParams(String key1, String value1, String key2, String value2, String key3,
                                      String value3, String key4, String value4, String callback, boolean addCallback) {
        JSONObject params = new JSONObject();
        try {
            putPair(params, key1, value1);
            putPair(params, key2, value2);
            putPair(params, key3, value3);
            putPair(params, key4, value4);
            // Without addCallback, the callback argument is ignored even when it is non-null.
            if (addCallback) {
                putPair(params, "callback", callback);
            }
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
        return params.toString();
    }

    private static void putPair(JSONObject params, String key, String value) throws JSONException {
        // Both key and value must be non-null. For example, createParams("a", "1", "b", null, ...)
        // gives {"a":"1"}.
        if (key != null && value != null) {
            params.put(key, value);
        }
    }

    /** A controller message calling function name with params (createParams' text). */
    public static String createEvent(String name, String params) {
        try {
            // params is parsed back into a JSONObject so it nests as an object rather than a
            // quoted string; invalid JSON text ends as an IllegalArgumentException.
            return new JSONObject().put("name", name).put("params", new JSONObject(params)).toString();
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    public void dispatch(String event) {
        sendMessage(event);
    }

    /** Reports the device's connection type ("none" when offline). */
    public void setNetworkType(String networkType) {
        // Only the connectionType pair is set, with no callback. For example, "wifi" gives
        // {"name":"connectionInfoChanged","params":{"connectionType":"wifi"}}, and a null type
        // gives empty params.
        dispatch(createEvent("connectionInfoChanged", createParams("connectionType", networkType,
                null, null, null, null, null, null, null, false)));
    }
}
