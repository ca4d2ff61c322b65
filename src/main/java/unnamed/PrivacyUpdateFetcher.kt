/*
 * Builds a privacy update request from a version and a content blob and sends it through the
 * gateway's transport. The transport's response is passed to AdRequests.sendWithDefaults as a
 * PRIVACY_UPDATE operation, and the privacyUpdateResponse of the resulting payload is returned.
 * invoke is a suspend state machine whose PrivacyUpdateContinuation frame keeps the label: 0
 * before sending, 1 after the transport call and 2 after the ad request.
 */
package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class PrivacyUpdateFetcher(
    val dataStore: RequestGateway,
    val configProvider: RetryPolicyProvider,
    val loader: AdUseCase,
) {

    /**
     * Sends a privacy update request and returns the privacy update part of the response.
     */
    operator fun invoke(
        version: Int,
        content: ByteBlob,
        continuation: ReleasableContinuation,
    ): Any? {
        var frame: PrivacyUpdateContinuation? = null
        if (continuation is PrivacyUpdateContinuation) {
            val label = continuation.label
            // A set sign bit marks a frame resumed by this same invoke; clearing it reuses the
            // frame. Otherwise a fresh frame wraps the caller's continuation.
            if ((label and Int.MIN_VALUE) != 0) {
                continuation.label = label - Int.MIN_VALUE
                frame = continuation
            }
        }
        if (frame == null) {
            frame = PrivacyUpdateContinuation(this, continuation)
        }
        var result = frame.result
        val suspended = COROUTINE_SUSPENDED
        when (frame.label) {
            0 -> {
                ResultChecks.throwOnFailure(result)
                frame.label = 1
                val privacyBuilder = PrivacyUpdateRequest.newBuilder()
                // Each setter on the builder's instance is preceded by copyOnWrite, the
                // protobuf-lite step that makes the instance writable.
                privacyBuilder.copyOnWrite()
                (privacyBuilder.instance as PrivacyUpdateRequest).setVersion(version)
                privacyBuilder.copyOnWrite()
                (privacyBuilder.instance as PrivacyUpdateRequest).setContent(content)
                val privacyRequest = privacyBuilder.build() as PrivacyUpdateRequest
                val requestBuilder = RequestPayload.newBuilder()
                requestBuilder.copyOnWrite()
                (requestBuilder.instance as RequestPayload).setPrivacyUpdateRequest(privacyRequest)
                val request = requestBuilder.build() as RequestPayload
                // The label is already 1, so if send suspends, resumption enters branch 1 with the
                // response.
                result = dataStore.transport.send(request, frame)
                if (result === suspended) {
                    return suspended
                }
            }
            1 -> ResultChecks.throwOnFailure(result)
            2 -> {
                ResultChecks.throwOnFailure(result)
                return (result as AdResult).payload.privacyUpdateResponse
            }
            else -> {
                StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        // Reached both directly from label 0 and by resuming at label 1, each time with the
        // transport result.
        val response = result as AdResponse
        val config = configProvider.current()
        // Set before the call so that a suspended request resumes into branch 2, which extracts
        // the same field.
        frame.label = 2
        result = AdRequests.sendWithDefaults(loader, response, config, OperationType.PRIVACY_UPDATE, null, frame, 17)
        if (result === suspended) {
            return suspended
        }
        return (result as AdResult).payload.privacyUpdateResponse
    }
}
