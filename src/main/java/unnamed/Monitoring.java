/*
 * volatile makes a reporter set on one thread visible to all.
 */
package unnamed;

/** Monitoring services; reporter stays null until monitoring is set up. */
public final class Monitoring {
    public volatile MonitoringReporter reporter;
}
