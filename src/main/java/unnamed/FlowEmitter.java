/*
 * Bridges a producer coroutine's channel into a FlowCollectorTarget. emitAll wraps the target as a
 * kotlinx FlowCollector, picks how the channel is read, and runs the library emitAll. It returns
 * the library's result, so the caller sees either completion or COROUTINE_SUSPENDED.
 */
package unnamed;

import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

public final class FlowEmitter {
    private FlowEmitter() {
    }

    /**
     * Emits every value producer sends to collector until its channel is closed. With consume the
     * channel is cancelled afterwards (which cancels the producer), also when emitting fails.
     */
    public static Object emitAll(FlowCollectorTarget collector, ProducerCoroutine producer, boolean consume, ContinuationHandle<?> continuation) {
        // Each value goes to the target together with the adapted Kotlin continuation, and
        // whatever emit returns, including the suspended marker, is handed back to the library.
        FlowCollector<Object> downstream = (value, emitted) -> collector.emit(value, ContinuationAdapter.of(emitted));
        if (consume) {
            return FlowKt.emitAll(downstream, producer.channel, KotlinContinuation.of(continuation));
        }
        // Without consume, the channel is read through receiveAsFlow instead of being handed to
        // emitAll directly.
        return FlowKt.emitAll(downstream, FlowKt.receiveAsFlow(producer.channel), KotlinContinuation.of(continuation));
    }
}
