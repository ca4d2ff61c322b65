package unnamed;

import kotlin.coroutines.CoroutineContext;

/** A cancellable continuation (ResumableContinuation) under its short name: s() initCancellability, q() getResult. */
public final class p70 implements kotlin.coroutines.Continuation<Object> {
    private final ResumableContinuation impl;

    public p70(int resumeMode, kotlin.coroutines.Continuation<Object> delegate) {
        impl = new ResumableContinuation(resumeMode, delegate);
    }

    public void s() {
        impl.initCancellability();
    }

    public Object q() {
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
