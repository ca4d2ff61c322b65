/*
 * run executes block in kotlinx's coroutineScope. That call returns only after block and every
 * child it starts have finished, and a failing child cancels the others.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScopeKt;

public final class ScopeRunner {
    private ScopeRunner() {
    }

    /** Runs block (an SDK suspend lambda on a CoroutineScope) in a child scope; its result or COROUTINE_SUSPENDED. */
    public static Object run(Function2 block, ContinuationHandle<?> continuation) {
        // Both the lambda and the SDK continuation are converted by KotlinContinuation before
        // kotlinx sees them.
        return CoroutineScopeKt.coroutineScope(KotlinContinuation.asSuspendFunction(block), KotlinContinuation.of(continuation));
    }
}
