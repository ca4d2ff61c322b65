/*
 * A static helper that forwards a metric to a MetricsLogger, applying the defaults mask to value
 * and tags.
 */
package unnamed;

import java.util.Map;

public final class MetricsRecorder {
    private MetricsRecorder() {
    }

    /**
     * Records metric name with value and tags. Bit i of defaults marks the i-th argument after
     * logger as left out, so it takes its default, null; the ad details are not recorded.
     */
    public static void recordMetric(MetricsLogger logger, String name, Double value, Map<String, String> tags,
            Object detail1, Object detail2, Object detail3, Object detail4, int defaults) {
        // Example: defaults 6 sets bits 2 and 4, so both value and tags become null; name is
        // always passed.
        logger.record(name, (defaults & 2) != 0 ? null : value, (defaults & 4) != 0 ? null : tags);
    }
}
