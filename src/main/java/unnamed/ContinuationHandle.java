/*
 * Minimal continuation contract: getContext gives the coroutine context and resumeWith resumes
 * with a raw result.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

/**
 * A continuation of the SDK's own coroutine machinery: resumeWith takes the raw result (a value,
 * or a kotlin.Result failure). T is the type of value it is resumed with.
 */
public interface ContinuationHandle<T> {
    CoroutineContext getContext();

    void resumeWith(Object result);
}
