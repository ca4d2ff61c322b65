/*
 * Both interfaces end in Log.i under one tag: sendEvent forwards to the string send, and nothing
 * is buffered or filtered in this class.
 */
package unnamed;

import android.util.Log;

import java.util.List;
import java.util.Map;
import kotlin.jvm.internal.Reflection;

/** Writes diagnostic events, named by an event-type constant, to the Android log; also the event queue's telemetry. */
public final class AnalyticsLogger implements DiagnosticEventRecorder, EventQueueTelemetry {
    private static final String TAG = "AnalyticsLogger";

    public void send(String eventName, Double value, Map<String, String> tags) {
        // Values are joined by string concatenation, so a null value or tag map prints as "null".
        Log.i(TAG, eventName + " value=" + value + " tags=" + tags);
    }

    public void send(Enum<?> type, Double value, Map<String, String> tags, Map<String, Integer> intTags, List<Object> details) {
        Log.i(TAG, type + " value=" + value + " tags=" + tags + " intTags=" + intTags + " details=" + details);
    }

    /** Events are never sent at once: they are always queued. */
    @Override
    public boolean skipsQueue() {
        return false;
    }

    @Override
    public Object getConfigSource() {
        // Looked up from ServiceModule.module on every call; nothing is cached here.
        return ServiceModule.module.resolve("", Reflection.getOrCreateKotlinClass(ConfigurationRepository.class));
    }

    @Override
    public void sendEvent(String name, Map<String, String> tags) {
        // Named events carry no value.
        send(name, null, tags);
    }
}
