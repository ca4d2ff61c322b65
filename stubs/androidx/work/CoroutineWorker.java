// Stand-in for WorkManager's CoroutineWorker (androidx.work.CoroutineWorker): a worker whose work is
// a suspend function.
package androidx.work;

public abstract class CoroutineWorker {
}
