/*
 * Adds a WallClock to the per-priority settings of SchedulerConfig; computeDelay is inherited
 * unchanged.
 */
package unnamed;

import java.util.Map;

/** The upload scheduler's settings built with the clock they were made for. */
public final class SchedulerSettings extends SchedulerConfig {
    public final WallClock clock;

    public SchedulerSettings(WallClock clock, Map jobConfigs) {
        super(jobConfigs);
        this.clock = clock;
    }
}
