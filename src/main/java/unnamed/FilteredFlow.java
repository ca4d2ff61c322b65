package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

/** A flow operator over source; kind 3 passes on the values predicate accepts. */
public final class FilteredFlow implements Flow<Object> {
    private final Flow<?> source;
    private final Function2<Object, Continuation<? super Boolean>, Object> predicate;
    private final byte kind;

    @SuppressWarnings("unchecked")
    public FilteredFlow(Flow<?> source, Function2<?, ?, ?> predicate, byte kind) {
        this.source = source;
        this.predicate = (Function2<Object, Continuation<? super Boolean>, Object>) predicate;
        this.kind = kind;
    }

    @Override
    public Object collect(FlowCollector<? super Object> collector, Continuation<? super kotlin.Unit> continuation) {
        switch (kind) {
            case 3:
                return FlowKt.filter(source, predicate).collect(collector, continuation);
            default:
                throw new IllegalStateException("no operator of kind " + kind);
        }
    }
}
