/*
 * Collects summary parts in mutable fields, then build makes one DroppedEventsSummary from them.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

/** Kind 2: builds a DroppedEventsSummary. */
public final class SummaryBuilder {
    public final byte kind;
    public Object timeWindow;
    public List sourceMetrics;
    public Object totals;
    public String namespace;

    public SummaryBuilder(byte kind, boolean unused) {
        this.kind = kind;
    }

    public final DroppedEventsSummary build() {
        // sourceMetrics must be set first, since Collections.unmodifiableList throws on null; the
        // summary gets a read-only view, so later changes to the list still show through.
        return new DroppedEventsSummary(timeWindow, Collections.unmodifiableList(sourceMetrics), totals, namespace);
    }
}
