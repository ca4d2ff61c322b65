/*
 * A static helper that lets Java code run a Kotlin suspend lambda synchronously.
 */
package unnamed;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;

public final class BlockingRunner {
    private BlockingRunner() {
    }

    /** Runs the suspend lambda block on this thread until it completes, and returns its result. */
    @SuppressWarnings("rawtypes")
    public static Object runBlocking(Function2 block) throws InterruptedException {
        // With EmptyCoroutineContext, runBlocking runs an event loop on the calling thread. If
        // that thread is interrupted, the call throws InterruptedException.
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, KotlinContinuation.asSuspendFunction(block));
    }
}
