package unnamed;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

/** upstream with action run on each value before it is passed on. */
public final class ok1 implements Flow<Object> {
    public final Flow<Object> upstream;
    public final Function2 action;

    public ok1(Flow<Object> upstream, Function2 action) {
        this.upstream = upstream;
        this.action = action;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object collect(FlowCollector<? super Object> collector, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        return FlowKt.onEach(upstream, (Function2) KotlinContinuation.asSuspendFunction(action)).collect(collector, continuation);
    }
}
