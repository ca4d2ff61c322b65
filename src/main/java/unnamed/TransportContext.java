/*
 * Immutable description of a send target: a backend name, a priority and optional extra bytes.
 */
package unnamed;

import android.util.Base64;

/** Where and how urgently a batch of telemetry events is sent. */
public final class TransportContext {
    public final String backendName;
    public final Priority priority;
    public final byte[] extras;

    public TransportContext(String backendName, Priority priority, byte[] extras) {
        this.backendName = backendName;
        this.priority = priority;
        this.extras = extras;
    }

    @Override
    public String toString() {
        // Null extras print as an empty string. Otherwise they show as single-line Base64, so the
        // bytes {1, 2} print as AQI=.
        return "TransportContext(" + backendName + ", " + priority + ", " + (extras == null ? "" : Base64.encodeToString(extras, Base64.NO_WRAP)) + ")";
    }
}
