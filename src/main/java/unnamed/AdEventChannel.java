/*
 * Lets Java code emit into a Kotlin shared flow: a value passed to events is forwarded to
 * flow.emit.
 */
package unnamed;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

/** Outgoing ad events: what is emitted on events reaches the collectors of flow. */
public final class AdEventChannel {
    /**
     * With no replay and no buffer, an emit waits until every current collector takes the value,
     * and a value emitted with no collectors is lost.
     */
    public final MutableSharedFlow<Object> flow = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
    public final FlowCollectorTarget events = (value, continuation) -> flow.emit(value, KotlinContinuation.of(continuation));
}
