/*
 * Bridges a ContinuationHandle to kotlinx's awaitClose via KotlinContinuation.of, returning
 * whatever awaitClose returns, including its suspension marker.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.channels.ProduceKt;
import kotlinx.coroutines.channels.ProducerScope;

public final class ProducerScopes {
    private ProducerScopes() {
    }

    /** Suspends until scope's channel is closed or cancelled, then runs block. */
    public static Object awaitClose(ProducerScope<?> scope, Function0<Unit> block, ContinuationHandle<?> continuation) {
        return ProduceKt.awaitClose(scope, block, KotlinContinuation.of(continuation));
    }
}
