/*
 * Adapts a FlowSource into a kotlinx Flow and applies FlowKt.onEach, so action runs on every value
 * before it reaches the collector.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

/** upstream with action run on each value before it is passed on. */
public final class OnEachFlow implements Flow<Object> {
    public final FlowSource upstream;
    public final Function2 action;

    public OnEachFlow(FlowSource upstream, Function2 action) {
        this.upstream = upstream;
        this.action = action;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object collect(FlowCollector<? super Object> collector, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        // source re-emits each upstream value into the flow builder's collector, wrapping the
        // continuation with KotlinContinuation.of so that upstream's own types line up.
        Function2<FlowCollector<Object>, kotlin.coroutines.Continuation<Object>, Object> source = (into, next) ->
                upstream.collect((value, emitted) -> into.emit(value, KotlinContinuation.of(emitted)), next);
        // A new flow is built on every collect, so each collector starts its own upstream
        // collection.
        return FlowKt.onEach(FlowKt.flow((Function2) source), (Function2) KotlinContinuation.asSuspendFunction(action)).collect(collector, continuation);
    }
}
