/*
 * Holds one coroutine Mutex, created unlocked and shared by all users of this executor.
 */
package unnamed;

import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexKt;

/** Runs blocks one at a time: each holds mutex while it runs. */
public final class SerialExecutor {
    public final Mutex mutex = MutexKt.Mutex(false);
}
