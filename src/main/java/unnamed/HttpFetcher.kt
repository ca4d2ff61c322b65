/*
 * Chooses an HTTP engine from remote config, runs a fetch with it under a time limit, and reports
 * Cronet availability and timing metrics. Only when the time limit expires does it return a fresh
 * OkHttp-based fetcher instead. getOrFetch runs fetchWithCronet under a mutex so concurrent
 * callers wait in turn, and it can keep the first result for later calls.
 */
package unnamed

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.time.DurationUnit
import kotlin.time.TimeSource
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withTimeoutOrNull
import org.json.JSONObject
import okhttp3.OkHttpClient

class HttpFetcher(
    val context: AppContext,
    val metrics: AnalyticsLogger,
    val options: FetchOptions,
    val store: KeyValueStore,
    val flags: RemoteConfig,
    val native: NativeLibrary,
    val clock: Scheduler) {
    /**
     * Written only inside getOrFetch under the mutex; once set, every later call returns it
     * without fetching.
     */
    var cachedResult: FetchResult? = null
    val mutex = Mutex()

    suspend fun fetchWithCronet(): FetchResult {
        val modeName = flags.getString("useHttpClient")
            ?: (flags.configMap[flags.configKey] as? JSONObject)
                ?.takeIf { it.has("useHttpClient") }
                ?.optString("useHttpClient")
        // A missing or unmatched name falls back to CRONET_WITHOUT_QUIC, while
        // "cronet_without_quic" uppercases to that same constant.
        val mode = modeName?.let { runCatching { EngineType.valueOf(it.uppercase()) }.getOrNull() }
            ?: EngineType.CRONET_WITHOUT_QUIC
        // The class lookup only feeds the metric below and does not change the chosen mode.
        val cronetAvailable = runCatching {
            Class.forName(native.className)
        }.isSuccess
        AnalyticsEvents.report(
            metrics,
            "native_cronet_fallback_available",
            value = null,
            context = mapOf("available" to cronetAvailable.toString()),
        )
        // A non-numeric string gives null from toLongOrNull, so the JSON config value is tried
        // next.
        val configuredTimeoutMs = flags.getString("httpClientFetchTimeoutMs")?.toLongOrNull()
            ?: (flags.configMap[flags.configKey] as? JSONObject)?.let {
                if (it.has("httpClientFetchTimeoutMs")) it.optLong("httpClientFetchTimeoutMs") else null
            }
        // Non-positive timeouts fall back to the default.
        val timeoutMs = configuredTimeoutMs?.takeIf { it > 0L } ?: 500L
        val startMark = TimeSource.Monotonic.markNow()
        val result = withTimeoutOrNull(timeoutMs) {
            val scope = object : Scope { override val coroutineContext = this@withTimeoutOrNull.coroutineContext }
            // The engine coroutine's result is cast to FetchResult; a null from withTimeoutOrNull
            // means the time limit expired.
            suspendCoroutineUninterceptedOrReturn<Any?> { AdsLifecycleCoroutine(mode, this@HttpFetcher, null, 2).invoke(scope, ContinuationAdapter.of(it)) } as FetchResult
        }
        val durationMs = startMark.elapsedNow().toDouble(DurationUnit.MILLISECONDS)
        // Timings are only reported for modes whose names begin with CRONET.
        if (mode.name.startsWith("CRONET")) {
            when (result) {
                null -> AnalyticsEvents.report(metrics, "native_cronet_timeout", durationMs)
                is SuccessResult -> AnalyticsEvents.report(metrics, "native_cronet_success_time", durationMs)
                else -> AnalyticsEvents.report(metrics, "native_cronet_failure_time", durationMs)
            }
        }
        // Only a timeout falls back to OkHttp; a failure result is returned as is.
        return result ?: createOkHttpFetcher()
    }

    fun createOkHttpFetcher() = OkHttpFetcher(
        context = context,
        okHttpClient = OkHttpClient(),
    )

    suspend fun getOrFetch(): FetchResult = mutex.withLock {
        // The return leaves withLock, which still releases the mutex.
        cachedResult?.let { return it }
        // The result is only kept while the shared state is initialised.
        val shouldCache = GlobalState.instance != null
        val result = fetchWithCronet()
        if (shouldCache) {
            cachedResult = result
        }
        result
    }
}
