/*
 * Collects string parameters and writes them as a single info log line on report.
 */
package unnamed;

import android.util.Log;

import java.util.LinkedHashMap;

/** A monitoring event: its parameters, logged when reported. */
public final class ReportEvent {
    private static final String TAG = "Monitoring";

    /**
     * Insertion order is kept, so the log lists parameters in put order; putting a key again
     * replaces its value but keeps its place.
     */
    public final LinkedHashMap<String, String> params = new LinkedHashMap<>();

    public void put(String key, String value) {
        params.put(key, value);
    }

    public void report() {
        Log.i(TAG, params.toString());
    }
}
