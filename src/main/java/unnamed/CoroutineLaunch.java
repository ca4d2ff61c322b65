/*
 * Static shortcut that passes all four arguments unchanged to ScopeLauncher.launch and returns its
 * Job, adding no behaviour of its own.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

public final class CoroutineLaunch {
    private CoroutineLaunch() {
    }

    /** Launches block (an SDK suspend lambda) in scope; defaults as for ScopeLauncher.launch. */
    public static Job launch(CoroutineScope scope, CoroutineContext context, Function2 block, int defaults) {
        return ScopeLauncher.launch(scope, context, block, defaults);
    }
}
