/*
 * One process-wide bus: the static flow instance wraps a MutableSharedFlow, and emit turns a
 * ContinuationHandle into a Kotlin continuation so Java callers can suspend.
 */
package unnamed;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

/**
 * The bus that full-screen displays and the ad player exchange DisplayMessages on. It buffers, so
 * a display may emit from its own subscription callback without waiting for itself.
 */
public final class DisplayEvents implements FlowCollectorTarget {
    public static final DisplayEvents flow = new DisplayEvents();

    /**
     * No replay, so late subscribers miss earlier messages; 64 buffered messages are allowed
     * before emit suspends, and with no subscribers emitted messages are not kept.
     */
    public final MutableSharedFlow<Object> shared = SharedFlowKt.MutableSharedFlow(0, 64, BufferOverflow.SUSPEND);

    @Override
    public Object emit(Object value, ContinuationHandle<?> continuation) {
        return shared.emit(value, KotlinContinuation.of(continuation));
    }
}
