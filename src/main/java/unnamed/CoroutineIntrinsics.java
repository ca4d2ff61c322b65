/*
 * Static bridges between SDK continuation handles and kotlinx coroutine intrinsics.
 */
package unnamed;

import kotlinx.coroutines.sync.Mutex;

public final class CoroutineIntrinsics {
    private CoroutineIntrinsics() {
    }

    /** continuation wrapped by its context's dispatcher; resumeWith on it resumes there. */
    @SuppressWarnings("unchecked")
    public static ContinuationHandle<Object> intercepted(ContinuationHandle<?> continuation) {
        // Only a SuspendContinuation is intercepted; any other handle is returned unchanged, cast
        // to take Object.
        if (continuation instanceof SuspendContinuation) {
            return ContinuationAdapter.of(((SuspendContinuation) continuation).intercepted());
        }
        return (ContinuationHandle<Object>) continuation;
    }

    /** Locks mutex for owner: Unit when taken at once, else COROUTINE_SUSPENDED and a later resume. */
    public static Object acquire(Object owner, Mutex mutex, ContinuationHandle<?> continuation) {
        // Mutex.lock is a suspend function, so Java passes the wrapped continuation explicitly.
        // kotlinx rejects a second lock by the same owner while the mutex is held.
        return mutex.lock(owner, KotlinContinuation.of(continuation));
    }
}
