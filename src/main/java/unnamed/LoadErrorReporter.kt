/*
 * Turns a load failure into an operative error event and sends it as a load_error event. The error
 * type comes from the failure's cause or code. The payload is built from the failure text and
 * extras, the request's clock and the capture context limits. A failure with no mapped type sends
 * nothing, and a send failure is logged instead of thrown.
 */
package unnamed

import java.util.concurrent.CancellationException

class LoadErrorReporter(
    private val operativeEventSender: OperativeEventRepository,
    private val logger: DiagnosticLogger,
) {

    suspend fun reportLoadError(error: ErrorInfo, privateDslApiToken: ByteString, request: AdRequest?, isBanner: Boolean) {
        val inner = error.cause
        val type =  when {
            // An AdLoadException cause that is not a CancellationMarker gives null, so the elvis
            // return exits without an event. Otherwise error.code picks the type, and unknown
            // codes also return.
            inner is AdLoadException && inner !is CancellationMarker -> null
            else -> when (error.code) {
                "timeout" -> OperativeEventErrorType.OPERATIVE_EVENT_ERROR_TYPE_TIMEOUT
                "no_webview_entry_point", "invalid_url" -> OperativeEventErrorType.OPERATIVE_EVENT_ERROR_TYPE_DOWNLOAD_FAILED
                "adviewer" -> OperativeEventErrorType.OPERATIVE_EVENT_ERROR_TYPE_AD_VIEWER
                "gateway" -> OperativeEventErrorType.OPERATIVE_EVENT_ERROR_TYPE_GATEWAY
                "timeout_initialization" -> OperativeEventErrorType.OPERATIVE_EVENT_ERROR_TYPE_TIMEOUT
                "invalid_admarkup" -> OperativeEventErrorType.OPERATIVE_EVENT_ERROR_TYPE_INVALID_AD_MARKUP
                "webview_assets_cache", "asset_cache" -> OperativeEventErrorType.OPERATIVE_EVENT_ERROR_TYPE_DOWNLOAD_FAILED
                else -> null
            }
        } ?: return
        // With no request there is no capture context, so placementId is sent empty and pid as
        // null.
        val captureContext = request?.captureContext
        try {
            val builder = OperativeEventErrorData.newBuilder()
            builder.setErrorType(type)
            // A present cause decides the message on its own, even when it has none
            builder.setMessage(
                if (inner != null) inner.message ?: "" else error.message ?: error.description ?: ""
            )
            error.extras?.let { builder.setData(it) }
            request?.let {
                // The timestamp is set only when a request exists, and it is read from that
                // request's own clock.
                builder.setTimestamp(it.clock.now().toMillis())
            }
            captureContext?.let { context ->
                context.limits.build().also { limits ->
                    limits.enabled?.let { builder.setEnabled(it) }
                    // Unset limits leave their fields unset. Limits are sent as Long and counts as
                    // Int.
                    limits.limitA?.let { builder.setLimitA(it.toLong()) }
                    limits.limitB?.let { builder.setLimitB(it.toLong()) }
                    limits.countA?.let { builder.setCountA(it.toInt()) }
                    limits.countB?.let { builder.setCountB(it.toInt()) }
                }
            }
            val event = builder.build()
            operativeEventSender.send(
                type = OperativeEvent.OperativeEventType.OPERATIVE_EVENT_TYPE_LOAD_ERROR,
                iurlCid = privateDslApiToken,
                placementId = captureContext?.placementId ?: ByteString.EMPTY,
                message = event.toByteString(),
                pid = captureContext?.placement,
                adFormat = if (isBanner) {
                    AdFormat.AD_FORMAT_BANNER
                } else {
                    null
                },
            )
        } catch (ce: CancellationException) {
            // Cancellation is rethrown before the general catch so that coroutine cancellation
            // still propagates instead of being logged.
            throw ce
        } catch (e: Exception) {
            logger.error("Failed to send load_error operative event", e)
        }
    }
}
