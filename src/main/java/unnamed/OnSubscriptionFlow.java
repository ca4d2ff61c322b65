/*
 * Collects bus.shared through FlowKt.onSubscription, so action runs once the subscription is in
 * place, and every value is then forwarded to collector.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.FlowKt;

/**
 * The display bus seen by a collector that runs action once it is subscribed; action's receiver is
 * the collecting coroutine's scope.
 */
public final class OnSubscriptionFlow implements FlowSource {
    public final DisplayEvents bus;
    public final Function2 action;

    public OnSubscriptionFlow(DisplayEvents bus, Function2 action) {
        this.bus = bus;
        this.action = action;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object collect(FlowCollectorTarget collector, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        Function2<Object, kotlin.coroutines.Continuation<Object>, Object> onSubscribed =
                (subscriber, next) -> action.invoke((Scope) next::getContext, ContinuationAdapter.of(next));
        return FlowKt.onSubscription(bus.shared, (Function2) onSubscribed)
                .collect((value, next) -> collector.emit(value, ContinuationAdapter.of(next)), continuation);
    }
}
