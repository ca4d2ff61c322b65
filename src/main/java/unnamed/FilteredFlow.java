/*
 * Chooses its filter by kind only when collected, wrapping source in FlowKt.filter each time, so
 * every collection runs source again. An unknown kind is accepted at construction and throws only
 * when collected.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

/**
 * A flow operator over source; kind 3 passes on the values predicate accepts, kind 5 the init
 * states past initializing, kind 7 the true values.
 */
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

    public FilteredFlow(Flow<?> source, byte kind) {
        // Kinds 5 and 7 carry their own tests, so this constructor leaves predicate null.
        this(source, null, kind);
    }

    @Override
    public Object collect(FlowCollector<? super Object> collector, Continuation<? super kotlin.Unit> continuation) {
        switch (kind) {
            case 3:
                // Kind 3 uses the predicate given at construction as is.
                return FlowKt.filter(source, predicate).collect(collector, continuation);
            case 5:
                // Every value except the two early states passes, including values of other types.
                return FlowKt.filter(source, (value, cont) -> value != InitStatus.NOT_INITIALIZED && value != InitStatus.INITIALIZING)
                        .collect(collector, continuation);
            case 7:
                // Only Boolean.TRUE passes; false, null and non-Boolean values are dropped.
                return FlowKt.filter(source, (value, cont) -> Boolean.TRUE.equals(value)).collect(collector, continuation);
            default:
                throw new IllegalStateException("no operator of kind " + kind);
        }
    }
}
