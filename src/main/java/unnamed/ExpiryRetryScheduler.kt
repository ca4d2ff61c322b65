/*
 * Retries an ad response only while it is younger than the policy's time limit, then passes the
 * retry result to the handler.
 */
package unnamed

class ExpiryRetryScheduler(
    private val useCase: AdUseCase,
    private val resultHandler: RetryResultHandler,
    private val clock: Clock,
    private val requestContext: RequestContext,
) {
    suspend fun runIfExpired(adResponse: AdResponse, retryPolicy: RetryPolicy) {
        // Age compares wall-clock milliseconds with a timestamp in seconds: a stamp of 100 s read
        // at 130000 ms gives an age of 30000 ms.
        val ageMs = System.currentTimeMillis() - adResponse.adData.metadata.timestamp.seconds * 1_000L
        // Responses at or past the policy's age limit are left alone
        if (ageMs >= retryPolicy.timeoutMs) {
            return
        }
        val result = runCatching {
            useCase.retry(adResponse, retryPolicy, requestContext)
        }
        // A CancellationMarker failure ends the call quietly, and getOrThrow below rethrows any
        // other failure.
        if (result.exceptionOrNull() is CancellationMarker) {
            return
        }
        resultHandler.handle(result.getOrThrow())
    }
}
