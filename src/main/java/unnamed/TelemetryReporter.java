/*
 * A static utility with a private constructor that turns a failure into tag maps.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class TelemetryReporter {
    private TelemetryReporter() {
    }

    /** Tags describing failure: its class name under "reason"; none for no failure. */
    public static Map<String, String> tagsFor(Throwable failure) {
        Map<String, String> tags = new HashMap<>();
        if (failure != null) {
            // Only the class name is kept, not the message; for example, an IOException gives
            // reason=java.io.IOException.
            tags.put("reason", failure.getClass().getName());
        }
        return tags;
    }
}
