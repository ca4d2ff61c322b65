/*
 * Turns the completion of a Play services Task into a coroutine resume: onComplete runs when the
 * install Task ends and resumes continuation within that same call.
 */
package unnamed

import android.content.Context
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

/**
 * Resumes [continuation] with the HTTP client once the engine install finished. This build bundles
 * no Cronet engine, so both outcomes give the fetcher's fallback client; a failed install is logged.
 */
class EngineInstallListener(
    private val fetcher: HttpFetcher,
    private val context: Context,
    private val continuation: ResumableContinuation,
    private val fetchContext: AppContext,
    private val engineType: EngineType,
) : OnCompleteListener<Void> {

    override fun onComplete(task: Task<Void>) {
        // engineType is used here only to name the requested engine in the log line.
        if (!task.isSuccessful) {
            LogUtil.error("AndroidHttpClientProvider: Cronet provider install failed for $engineType", task.exception)
        }
        // Resuming with Result.success means the waiting caller never sees an install failure as
        // an exception, because the failure only reaches the log.
        continuation.resumeWith(Result.success(fetcher.createOkHttpFetcher()))
    }
}
