/*
 * Suspend-style upload contract used by MediaUploadCoroutine, which passes itself as the
 * continuation; getDispatcher gives the context uploads run in.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

/** Uploads captured media; uploads run on its dispatcher. */
public interface MediaUploader {
    CoroutineContext getDispatcher();

    /** Uploads bytes of mimeType under key: Unit, or COROUTINE_SUSPENDED and a later resume. */
    Object upload(String key, byte[] bytes, String mimeType, ContinuationHandle<?> continuation);
}
