/*
 * Creates a new, separate ReportEvent on every call to newEvent.
 */
package unnamed;

/** Builds monitoring events. */
public final class MonitoringReporter {
    public ReportEvent newEvent() {
        return new ReportEvent();
    }
}
