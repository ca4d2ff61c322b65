/*
 * Holds a set of consumers and a VisibilityHolder as given, with no logic of its own.
 */
package unnamed;

import java.util.Set;

public final class ConsumerAggregator {
    public final Set consumers;
    public final VisibilityHolder holder;

    public ConsumerAggregator(Set consumers, VisibilityHolder holder) {
        this.consumers = consumers;
        this.holder = holder;
    }
}
