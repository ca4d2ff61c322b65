package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.OkHttpClient

/**
 * Diagnostic events named by a string, called with Kotlin named and default arguments
 * (HttpFetcher.kt, NativeAdPlayerRecovery.kt import it as AnalyticsReporter).
 */
object AnalyticsEvents {
    fun report(
        logger: AnalyticsLogger,
        eventName: String,
        value: Double? = null,
        context: Map<String, String>? = null,
    ) {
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
        logger.send(eventName, durationMs, params + ("recovery_attempted" to adContext.recoveryAttempted.toString()))
    }
}

/** The HTTP client on OkHttp. */
class OkHttpFetcher(val context: AppContext, val okHttpClient: OkHttpClient) : FetchResult

/**
 * Builds the HTTP client for [mode]: LEGACY is the HttpURLConnection client, OKHTTP the OkHttp
 * client. The Cronet modes first wait for the Cronet provider install; this build bundles no Cronet
 * engine, so they then fall back to OkHttp (a failed install is logged).
 */
class ConfigFetcher(
    val context: AppContext,
    val metrics: AnalyticsLogger,
    val options: FetchOptions,
    val mode: EngineType,
    val store: KeyValueStore,
) {
    suspend fun run(): FetchResult {
        when (mode) {
            EngineType.LEGACY -> return DefaultHttpClient(context)
            EngineType.OKHTTP -> return OkHttpFetcher(context, OkHttpClient())
            else -> {}
        }
        val appContext = AppContextHolder.context
            ?: return OkHttpFetcher(context, OkHttpClient())
        return suspendCancellableCoroutine { cont ->
            EngineInstaller.install(appContext).addOnCompleteListener(DispatcherExecutors.asExecutor(context.executor)) { task ->
                if (!task.isSuccessful) {
                    LogUtil.error("Cronet provider install failed for $mode", task.exception)
                }
                cont.resumeWith(Result.success(OkHttpFetcher(context, OkHttpClient())))
            }
        }
    }
}

/** Sends operative events: each one goes through FileCacheJob kind 2 (queued for the event worker, or sent at once). */
class OperativeEventRepository(private val sender: Lazy<OperativeEventSender>) {

    suspend fun send(
        type: OperativeEvent.OperativeEventType,
        iurlCid: ByteString3,
        placementId: ByteString3,
        message: ByteString3,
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
        @Suppress("UNCHECKED_CAST")
        suspendCoroutineUninterceptedOrReturn<Any?> { cont ->
            KotlinContinuation.asSuspendFunction(FileCacheJob(sender.value, null, null, 2)).invoke(event, cont as Continuation<Any>)
        }
    }
}
