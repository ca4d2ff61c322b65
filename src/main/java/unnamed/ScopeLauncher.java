/*
 * launch starts block in scope through kotlinx's launch, after turning the SDK lambda into a
 * suspend function. When the empty context is chosen, it adds nothing, so the coroutine runs on
 * the scope's own context.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class ScopeLauncher {
    private ScopeLauncher() {
    }

    /**
     * Launches block (an SDK suspend lambda) in scope. defaults is a mask of the arguments left out:
     * bit 0 context (then the scope's own), bit 1 the start mode (always the default here).
     */
    public static Job launch(CoroutineScope scope, CoroutineContext context, Function2 block, int defaults) {
        // Bit 0 set and a null context both fall back to the empty context. For example, defaults
        // 1 ignores context, and defaults 2 with a context uses it. The start mode is DEFAULT for
        // any value of defaults.
        CoroutineContext launchContext = (defaults & 1) != 0 || context == null ? EmptyCoroutineContext.INSTANCE : context;
        return BuildersKt.launch(scope, launchContext, CoroutineStart.DEFAULT, (Function2) KotlinContinuation.asSuspendFunction(block));
    }
}
