// Stand-in for WorkManager's CoroutineWorker (androidx.work.CoroutineWorker): a worker whose work is
// a suspend function. Members carry the shrunk build's names: h is the worker's result future, a
// its doWork.
package androidx.work;

import androidx.work.impl.utils.futures.SettableFuture;

import java.util.Collections;
import java.util.Map;

import unnamed.ContinuationHandle;

/**
 * Unlike WorkManager's, it takes no Context or WorkerParameters.
 */
public abstract class CoroutineWorker {
    public final SettableFuture<Object> h = new SettableFuture<>();
    /** The input of the work request it runs for. */
    public Map<String, Object> inputData = Collections.emptyMap();

    /** The work: its result, or COROUTINE_SUSPENDED and a later resume of continuation. */
    public abstract Object a(ContinuationHandle<?> continuation);
}
