/*
 * Queues state updates on a buffered coroutine channel whose senders suspend while it is full.
 */
package unnamed;

import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;
import kotlinx.coroutines.channels.BufferOverflow;

/** A store of SDK state that changes over time. */
public final class StateStore {
    /** Updates waiting to be applied. */
    public final Channel<Object> updates = ChannelKt.Channel(Channel.BUFFERED, BufferOverflow.SUSPEND, null);

    /** Queues update; suspends while the queue is full, throws once the store is closed. */
    public Object update(ContinuationHandle<?> continuation, StateUpdate update) {
        // send gets a bridged continuation, so the return may be the suspension marker rather than
        // a result, and callers must pass that marker on.
        return updates.send(update, KotlinContinuation.of(continuation));
    }
}
