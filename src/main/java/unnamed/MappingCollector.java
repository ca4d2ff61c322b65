/*
 * A FlowCollectorTarget stage in front of downstream; kind is stored for callers and does not
 * change what emit does.
 */
package unnamed;

/**
 * The collector of a mapping flow operator; kind names the operator. Both kinds hand each value on
 * to downstream unchanged.
 */
public final class MappingCollector implements FlowCollectorTarget {
    public final FlowCollectorTarget downstream;
    public final int kind;

    public MappingCollector(FlowCollectorTarget downstream, int kind) {
        this.downstream = downstream;
        this.kind = kind;
    }

    @Override
    public Object emit(Object value, ContinuationHandle<?> continuation) {
        // Returning downstream's result unchanged lets a suspension from downstream reach the
        // caller.
        return downstream.emit(value, continuation);
    }
}
