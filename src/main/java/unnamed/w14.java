package unnamed;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

/** The display bus seen by a collector that runs action once it is subscribed. */
public final class w14 implements Flow<Object> {
    public final DisplayEvents bus;
    public final Function2 action;

    public w14(DisplayEvents bus, Function2 action) {
        this.bus = bus;
        this.action = action;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object collect(FlowCollector<? super Object> collector, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        return FlowKt.onSubscription(bus.shared, (Function2) KotlinContinuation.asSuspendFunction(action)).collect(collector, continuation);
    }
}
