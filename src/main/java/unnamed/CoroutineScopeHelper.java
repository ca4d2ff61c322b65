/*
 * One shared instance whose invoke bridges an SDK suspend lambda into kotlinx withContext.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;

/**
 * Kotlin callers write CoroutineScopeHelper.runWithContext(context, block). Kotlin takes no static
 * Java method as a suspend function, so runWithContext is an instance whose invoke suspends.
 */
public final class CoroutineScopeHelper {
    public static final CoroutineScopeHelper runWithContext = new CoroutineScopeHelper();

    private CoroutineScopeHelper() {
    }

    /** Runs block (an SDK suspend lambda) in context and suspends until it ends; its result. */
    public Object invoke(CoroutineContext context, Function2 block, kotlin.coroutines.Continuation continuation) {
        // block is first adapted by KotlinContinuation.asSuspendFunction. When withContext
        // suspends it returns COROUTINE_SUSPENDED, and the result later arrives through
        // continuation.
        return BuildersKt.withContext(context, KotlinContinuation.asSuspendFunction(block), continuation);
    }
}
