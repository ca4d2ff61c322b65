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
    public volatile Consumer<String> messageSink;

    public static String buildMessage(String name) {
        return message(name, null, null);
    }

    private static String message(String name, String description, String url) {
        try {
            return new JSONObject().put("name", name).putOpt("description", description).putOpt("url", url).toString();
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    public void sendMessage(String message) {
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
}
