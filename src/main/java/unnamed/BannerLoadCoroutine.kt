package unnamed

import android.content.Context

import com.unity3d.ads.UnityAdsLoadOptions
import com.unity3d.services.banners.UnityBannerSize
import kotlinx.coroutines.cancel

/**
 * Loads a banner through the resolved [BannerLoader], or reports a load failure when
 * no application context is available. Cancels [scope] afterwards.
 */
@Suppress("FunctionName")
class BannerLoadCoroutine(
    private val tokenGenerator: TokenGenerator,
    private val placementId: String,
    private val loadOptions: UnityAdsLoadOptions,
    private val callback: BannerCallback,
    private val bannerSize: UnityBannerSize,
    private val scope: ContextScope,
    private val setup: LazyValue<*>,
) {
    suspend fun invoke() {
        // The value is discarded; the call only forces setup to be resolved before loading.
        setup.getValue()
        val context: Context? = AppContextHolder.context

        if (context == null) {
            // Context not initialized: log error and report the failure to the callback
            val diagnosticLoggerLazy = KotlinHelpers.createLazy(LazyThreadSafetyMode.NONE, LoggerProvider(tokenGenerator, 12.toByte()))
            (diagnosticLoggerLazy.getValue() as DiagnosticLogger).logError("load: ApplicationContext not initialized", null)
            // The failure is routed through the error handler with the callback, so the caller
            // still gets a result.
            val errorHandler = ServiceModule.module.resolve("", LoadErrorHandler::class) as LoadErrorHandler
            (errorHandler as DefaultLoadErrorHandler).handle(LoadFailureNotifier(callback, 23.toByte()))
            // Cancelled on both paths, so the scope never outlives one load attempt.
            scope.cancel(null)
            return
        }

        val loader = ServiceModule.module.resolve("", BannerLoader::class) as BannerLoader
        loader.load(context, placementId, loadOptions, callback, bannerSize)
        scope.cancel(null)
    }
}
