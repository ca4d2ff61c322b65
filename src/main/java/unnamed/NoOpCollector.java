/*
 * A stateless singleton collector; emit returns Unit at once, so collecting never suspends and
 * every value is discarded.
 */
package unnamed;

import kotlin.Unit;

/** A flow collector that drops every value. */
public final class NoOpCollector implements FlowCollectorTarget {
    public static final NoOpCollector INSTANCE = new NoOpCollector();

    private NoOpCollector() {
    }

    @Override
    public Object emit(Object value, ContinuationHandle<?> continuation) {
        return Unit.INSTANCE;
    }
}
