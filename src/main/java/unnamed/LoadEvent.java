/*
 * Records when a load started and whether it succeeded, and turns both into a report map.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * One load: ExoPlayer passes it through its load-event listeners as is; the JS-engine loader
 * marks its outcome and builds the report sent to the latency reporter.
 */
public final class LoadEvent {
    public final long startTimeMs;
    private boolean success;

    public LoadEvent(long startTimeMs) {
        this.startTimeMs = startTimeMs;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    /** The report: start time, elapsed time since then and the outcome. */
    public Map<String, Object> build() {
        // The duration is measured at build time against System.currentTimeMillis, so startTimeMs
        // must use that clock; a start of 1000 and a current time of 1250 give duration_ms 250.
        // success stays false until setSuccess is called, and each call returns a new HashMap.
        Map<String, Object> report = new HashMap<>();
        report.put("start_ms", startTimeMs);
        report.put("duration_ms", System.currentTimeMillis() - startTimeMs);
        report.put("success", success);
        return report;
    }
}
