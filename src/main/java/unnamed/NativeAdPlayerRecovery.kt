/*
 * Rebuilds an ad player whose coroutine scope is no longer active by re-running the host's stored
 * load request, under a mutex and a configured timeout. recoverPlayer applies its gates, makes a
 * fresh player context with mediaFactory and collects the new metadata and source through the
 * reload callback. On success it feeds cache events to the new source and logs a success time.
 * Load failures, timeouts and other exceptions go through reportLoadError, which frees the partial
 * objects and then calls reportRecoveryFailure to log the reason. Unless recovery succeeds, the
 * finally block writes the original player and context back onto the host.
 */
package unnamed

import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.isActive
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout

class NativeAdPlayerRecovery(
    val adSession: AdSessionData,
    val playerBridge: WebViewBridgeLauncher,
    val loadTracker: AdLoadTracker,
    val slotProvider: AdSlotProvider,
    val adCache: AdCacheHolder,
    val appComponent: AppComponentHolder,
    val analytics: AnalyticsLogger,
    val mediaFactory: MediaFactory
) {
    /**
     * Only recoverPlayer locks this, so recoveries on one instance run one at a time.
     */
    val mutex = Mutex()

    suspend fun reportLoadError(
        host: AdCaptureContext,
        elapsedSinceStart: ElapsedTime,
        mediaSource: RunningAdPlayer?,
        metadata: AdMetadata?,
        playerContext: PlayerContext,
        errorCode: String,
        errorMessage: String?
    ): RecoveryResult {
        // Release whatever the failed attempt created, even if the caller is being cancelled.
        withContext(NonCancellable) {
            mediaSource?.destroy()
            metadata?.release()
            playerContext.close()
        }
        // Runs after cleanup, so the failure is logged only once the new objects are freed.
        return reportRecoveryFailure(host, elapsedSinceStart, errorCode, errorMessage)
    }

    fun reportRecoveryFailure(
        host: AdCaptureContext,
        elapsedSinceStart: ElapsedTime,
        errorCode: String,
        errorMessage: String?
    ): RecoveryResult {
        // A call with errorCode "timeout" and a null message gives a map holding just
        // reason=timeout.
        val durationMs = DurationConverter.elapsedMillis(elapsedSinceStart)
        val params = buildMap {
            put("reason", errorCode)
            if (errorMessage != null) {
                put("reason_debug", errorMessage)
            }
        }
        AnalyticsEvents.logTiming(
            logger = analytics,
            eventName = "native_ad_player_recovery_failure_time",
            durationMs = durationMs,
            params = params,
            adContext = host
        )
        // Only the code is returned; the message reaches analytics alone.
        return RecoveryResult(errorCode)
    }

    suspend fun recoverPlayer(
        host: AdCaptureContext
    ): Any {
        val components = appComponent
        val skipped = RecoveryOutcome.SKIPPED
        mutex.withLock {
            // With no player there is nothing to recover, and the host is left untouched.
            val mediaSource = host.player ?: return skipped
            // A live scope means the current player still works.
            if (mediaSource.scope.isActive) {
                return RecoveryOutcome.NOT_NEEDED
            }
            // All three gates are evaluated first, and any failing one gives SKIPPED.
            val adminEnabled = (components as AppComponent).config().playerRecovery().isEnabled()
            val isNativeRendered = AdTypeChecker.isNativeRendered(mediaSource)
            val isInternalStarter = mediaSource is AdSourceTag
            if (!adminEnabled) return RecoveryOutcome.SKIPPED
            if (!isNativeRendered) return RecoveryOutcome.SKIPPED
            if (isInternalStarter) return RecoveryOutcome.SKIPPED

            // The clock starts after the gates, so logged times cover only the recovery attempt.
            val startTime = MonotonicClock.markNow()
            val loadRequest = host.loadRequest
                ?: return reportRecoveryFailure(host, ElapsedTime(startTime), "no_load_data", null)
            host.recoveryAttempted = true
            val origParams = host.playerContext
            val newContext = mediaFactory.invoke()
            var newMetadata: AdMetadata? = null
            var newSource: RunningAdPlayer? = null
            // Stays true on every path except success; the finally block reads it.
            var restoreState = true
            try {
                val timeoutMs = (components as AppComponent).config().timeouts().playerRecoveryMs()
                // A timeout throws TimeoutCancellationException, a subclass of
                // CancellationException, so its catch must come before the general cancellation
                // catch.
                val loadResult = withTimeout(timeoutMs) {
                    // The callback stores the new objects so that failure paths can still release
                    // them.
                    loadRequest.reload(host, newContext, this@NativeAdPlayerRecovery) { metadata, source ->
                        newMetadata = metadata
                        newSource = source
                    }
                }
                if (loadResult !is PlayerLoadFailure) {
                    // If the callback never supplied a source, this throws and the Throwable catch
                    // reports "exception".
                    val recoveredSource = requireNotNull(newSource)
                    adCache.events
                        .onEach { recoveredSource.onCacheEvent(it) }
                        .launchIn(recoveredSource.scope)
                    AnalyticsEvents.logTiming(
                        logger = analytics,
                        eventName = "native_ad_player_recovery_success_time",
                        durationMs = TimeUtils.toMillis(ElapsedTime(startTime).elapsed()),
                        adContext = host
                    )
                    restoreState = false
                    return RecoveryOutcome.RECOVERED
                }
                // Here loadResult is a PlayerLoadFailure, and its message becomes reason_debug.
                return reportLoadError(
                    host,
                    ElapsedTime(startTime),
                    newSource,
                    newMetadata,
                    newContext,
                    "ad_viewer_error",
                    loadResult.message
                )
            } catch (e: TimeoutCancellationException) {
                return reportLoadError(
                    host,
                    ElapsedTime(startTime),
                    newSource,
                    newMetadata,
                    newContext,
                    "timeout",
                    null
                )
            } catch (e: CancellationException) {
                // A real cancellation frees the new objects without logging, then rethrows so it
                // keeps propagating.
                withContext(NonCancellable) {
                    newSource?.destroy()
                    newMetadata?.release()
                    newContext.close()
                }
                throw e
            } catch (e: Throwable) {
                return reportLoadError(
                    host,
                    ElapsedTime(startTime),
                    newSource,
                    newMetadata,
                    newContext,
                    "exception",
                    e.message
                )
            } finally {
                // Put the original player back unless the recovery succeeded.
                if (restoreState) {
                    // Puts back the player and context captured before the reload.
                    host.player = mediaSource
                    host.playerContext = origParams
                }
            }
        }
    }
}
