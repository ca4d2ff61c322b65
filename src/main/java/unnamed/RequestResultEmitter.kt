/*
 * Emits a success or failure result for a request id. On failure it also removes the id from the
 * hub's requests.
 */
package unnamed

class RequestResultEmitter(
    private val success: Boolean,
    private val owner: RequestResultHub,
    private val requestId: String?,
) {
    suspend fun invoke() {
        val results = owner.source
        if (success) {
            // A null id is reported as an empty string.
            val result = RequestResult(ResultKind.REQUEST_SUCCESS, requestId ?: "")
            results.emit(result)
        } else {
            owner.requests.remove(requestId ?: "")
            val result = RequestResult(ResultKind.REQUEST_FAILED, requestId ?: "")
            results.emit(result)
        }
    }
}
