/*
 * Runs one upload as a Kotlin suspend lambda. invoke builds a fresh instance through create and
 * starts it, and invokeSuspend is a two-state machine driven by label. On first entry it calls the
 * uploader and passes itself as the continuation. If that call suspends, the uploader later
 * resumes it, and the second entry only checks the result.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Uploads bytes of mimeType under key through uploader, suspending until the upload ends. */
public final class MediaUploadCoroutine extends AbstractSuspendLambda implements Function2 {
    private final MediaUploader uploader;
    private final String key;
    private final byte[] bytes;
    private final String mimeType;
    private int label;

    public MediaUploadCoroutine(MediaUploader uploader, String key, byte[] bytes, String mimeType, CoroutineContinuation completion) {
        super(2, completion);
        this.uploader = uploader;
        this.key = key;
        this.bytes = bytes;
        this.mimeType = mimeType;
    }

    @Override
    public CoroutineContinuation create(Object value, CoroutineContinuation completion) {
        return new MediaUploadCoroutine(uploader, key, bytes, mimeType, completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((MediaUploadCoroutine) create(scope, (CoroutineContinuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        // Rethrows a failure the uploader resumed with, so an upload error reaches the caller
        // instead of Unit.
        ResultChecks.throwOnFailure(result);
        if (label == 0) {
            label = 1;
            // label becomes 1 before the call, so a resume skips this branch and the upload is
            // never started twice.
            if (uploader.upload(key, bytes, mimeType, this) == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            }
        }
        return Unit.INSTANCE;
    }
}
