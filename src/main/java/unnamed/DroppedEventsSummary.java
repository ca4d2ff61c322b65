/*
 * Immutable record of a time window, per-source drop counts, totals and a namespace.
 */
package unnamed;

import java.util.List;

/** Dropped-event counts: sourceMetrics holds (log source, list of (DropReason, Long count)) entries. */
public final class DroppedEventsSummary {
    public static final int DEFAULT_ID = 0;
    public final Object timeWindow;
    public final List sourceMetrics;
    public final Object totals;
    public final String namespace;

    public DroppedEventsSummary(Object timeWindow, List sourceMetrics, Object totals, String namespace) {
        this.timeWindow = timeWindow;
        // The list is kept by reference, so later changes by its owner show through this field.
        this.sourceMetrics = sourceMetrics;
        this.totals = totals;
        this.namespace = namespace;
    }
}
