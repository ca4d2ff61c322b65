/*
 * Tracks pending request ids and publishes each result on a shared flow.
 */
package unnamed;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

/** The ids of requests still pending, and the flow their results are published on. */
public final class RequestResultHub {
    /**
     * No replay and no buffer. With no collector, an emitted result is dropped; otherwise emit
     * suspends until every current collector has taken it.
     */
    public final MutableSharedFlow<RequestResult> source = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
    /**
     * A concurrent key set, so several threads can add and remove ids without extra locking.
     */
    public final Set<String> requests = ConcurrentHashMap.newKeySet();
}
