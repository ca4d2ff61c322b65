/*
 * Maps each priority to a JobConfig. computeDelay works out the wait before the next upload
 * attempt from that config, the attempt number and the backend's next allowed time.
 */
package unnamed;

import java.util.Map;

/** Upload job settings per priority, and the delay before the next attempt. */
public class SchedulerConfig {
    public final Map jobConfigs;

    public SchedulerConfig(Map jobConfigs) {
        this.jobConfigs = jobConfigs;
    }

    /**
     * The backoff for attempt (the base doubled per earlier attempt, at most the longest delay),
     * but never earlier than the backend's next allowed request time.
     */
    public long computeDelay(Priority priority, long nextRequestMs, int attempt) {
        // Every priority passed in needs an entry in jobConfigs, because the config is used
        // without a null check.
        JobConfig config = (JobConfig) jobConfigs.get(priority);
        // The shift is clamped to 0..20. Attempt 0 or 1 gives delta, attempt 3 gives four times
        // delta, and any attempt from 21 up gives delta shifted by 20.
        long backoff = config.delta << Math.min(Math.max(attempt - 1, 0), 20);
        long untilAllowed = nextRequestMs - System.currentTimeMillis();
        // The steps apply in order. With delta 1000 and attempt 3 the backoff is 4000; a next
        // request time 10000 ms ahead raises it to 10000; a maxAllowedDelay of 8000 then caps it
        // at 8000. A next request time in the past gives a negative wait, so the backoff wins.
        return Math.min(Math.max(backoff, untilAllowed), config.maxAllowedDelay);
    }
}
