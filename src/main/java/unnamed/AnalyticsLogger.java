package unnamed;

import android.util.Log;

import java.util.List;
import java.util.Map;

/** Writes diagnostic events, named by an event-type constant, to the Android log. */
public final class AnalyticsLogger {
    private static final String TAG = "AnalyticsLogger";

    public void send(String eventName, Double value, Map<String, String> tags) {
        Log.i(TAG, eventName + " value=" + value + " tags=" + tags);
    }

    public void send(Enum<?> type, Double value, Map<String, String> tags, Map<String, Integer> intTags, List<Object> details) {
        Log.i(TAG, type + " value=" + value + " tags=" + tags + " intTags=" + intTags + " details=" + details);
    }
}
