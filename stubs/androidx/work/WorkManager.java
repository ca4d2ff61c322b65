// Stand-in for androidx.work.WorkManager: an enqueued request's worker runs at once, in the caller's
// thread until its work first suspends (no constraints, retries or persistence); the outcome is logged.
package androidx.work;

import android.util.Log;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import unnamed.ScopeLauncher;
import unnamed.SuspendBlock;

public class WorkManager {
    public void enqueue(WorkRequest request) {
        CoroutineWorker worker;
        try {
            // Needs a public no-argument constructor and throws without one; WorkManager builds
            // workers from a Context and WorkerParameters.
            worker = (CoroutineWorker) request.workerClass.getConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        worker.inputData = request.input;
        worker.h.whenComplete((result, error) -> Log.i("WorkManager", request.workerClass.getSimpleName() + (error == null ? " succeeded" : " failed: " + error)));
        // SuspendBlock kind 12 is the worker's start: it runs the work and settles the worker's result future.
        ScopeLauncher.launch(GlobalScope.INSTANCE, Dispatchers.getUnconfined(), new SuspendBlock(worker, null, (byte) 12), 0);
    }
}
