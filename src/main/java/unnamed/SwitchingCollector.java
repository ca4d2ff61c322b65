/*
 * Sits between an operator flow and its downstream collector as a plain pass-through.
 */
package unnamed;

/**
 * A collector an operator flow puts in front of its downstream collector; kind names the operator.
 * Every kind hands each value on to downstream unchanged.
 */
public final class SwitchingCollector implements FlowCollectorTarget {
    public final FlowCollectorTarget downstream;
    public final int kind;

    public SwitchingCollector(FlowCollectorTarget downstream) {
        // The one-argument form uses kind 0.
        this(downstream, 0);
    }

    public SwitchingCollector(FlowCollectorTarget downstream, int kind) {
        this.downstream = downstream;
        this.kind = kind;
    }

    @Override
    public Object emit(Object value, ContinuationHandle<?> continuation) {
        // Downstream's result, including COROUTINE_SUSPENDED, is returned unchanged, so suspension
        // reaches the emitter.
        return downstream.emit(value, continuation);
    }
}
