/*
 * Kotlin-side helpers: analytics events sent through an AnalyticsLogger, an OkHttp fetcher that
 * holds its context and client, and a repository that builds an OperativeEvent and hands it to a
 * FileCacheJob from a suspend function. sender is Lazy, so the OperativeEventSender is first
 * obtained on the first send.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import okhttp3.OkHttpClient

/** Diagnostic events named by a string, called with Kotlin named and default arguments. */
object AnalyticsEvents {
    fun report(
        logger: AnalyticsLogger,
        eventName: String,
        value: Double? = null,
        context: Map<String, String>? = null,
    ) {
        // A null value or null context is handed to the logger as it is.
        logger.send(eventName, value, context)
    }

    /** A duration event about one ad; whether the ad's player recovery was attempted is added as a tag. */
    fun logTiming(
        logger: AnalyticsLogger,
        eventName: String,
        durationMs: Double,
        params: Map<String, String> = emptyMap(),
        adContext: AdCaptureContext,
    ) {
        // For example, params {"a" to "1"} with recoveryAttempted true sends {"a" to "1",
        // "recovery_attempted" to "true"}; a recovery_attempted key already in params is replaced.
        logger.send(eventName, durationMs, params + ("recovery_attempted" to adContext.recoveryAttempted.toString()))
    }
}

/** The HTTP client on OkHttp. */
class OkHttpFetcher(val context: AppContext, val okHttpClient: OkHttpClient) : FetchResult

/** Sends operative events: each one goes through FileCacheJob kind 2 (queued for the event worker, or sent at once). */
class OperativeEventRepository(private val sender: Lazy<OperativeEventSender>) {

    suspend fun send(
        type: OperativeEvent.OperativeEventType,
        iurlCid: ByteString,
        placementId: ByteString,
        message: ByteString,
        pid: String? = null,
        adFormat: AdFormat? = null,
    ) {
        val event = OperativeEvent()
        event.eventType = type
        event.iurlCid = iurlCid
        event.placementId = placementId
        event.additionalData = message
        event.pid = pid
        event.adFormat = adFormat
        // The caller's continuation goes straight to the job, so send suspends until the job
        // resumes it, or finishes at once if the job returns a value other than
        // COROUTINE_SUSPENDED.
        @Suppress("UNCHECKED_CAST")
        suspendCoroutineUninterceptedOrReturn<Any?> { cont ->
            KotlinContinuation.asSuspendFunction(FileCacheJob(sender.value, null, null, 2)).invoke(event, cont as Continuation<Any>)
        }
    }
}
