/*
 * Adapts kotlinx's CancellableContinuationImpl to a plain Continuation by forwarding every call to
 * one impl built over delegate. kotlinx's own suspendCancellableCoroutine calls initCancellability
 * before handing its continuation out and calls getResult afterwards.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CancellableContinuationImpl;

/**
 * A cancellable continuation (kotlinx's CancellableContinuationImpl) over delegate: getResult
 * gives the result or COROUTINE_SUSPENDED, and a later resumeWith resumes delegate.
 */
public final class ResumableContinuation implements kotlin.coroutines.Continuation<Object> {
    private final CancellableContinuationImpl<Object> impl;

    public ResumableContinuation(int resumeMode, kotlin.coroutines.Continuation<Object> delegate) {
        // resumeMode is passed through unchanged; its meaning is kotlinx's.
        impl = new CancellableContinuationImpl<>(delegate, resumeMode);
    }

    public void initCancellability() {
        impl.initCancellability();
    }

    public Object getResult() {
        return impl.getResult();
    }

    @Override
    public CoroutineContext getContext() {
        return impl.getContext();
    }

    @Override
    public void resumeWith(Object result) {
        impl.resumeWith(result);
    }
}
