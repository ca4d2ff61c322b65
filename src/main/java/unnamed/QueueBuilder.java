/*
 * Gathers periods in the order add is called, keeping duplicates and nulls. Each add returns the
 * builder for chaining, and build passes the current list to ImmutablePeriodList.copyOf.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Collects the player's queued media periods; build gives them as an immutable list.
 */
public final class QueueBuilder {
    private final List periods = new ArrayList();

    public QueueBuilder add(Object period) {
        periods.add(period);
        return this;
    }

    public PeriodList build() {
        return ImmutablePeriodList.copyOf(periods);
    }
}
