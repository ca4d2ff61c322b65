package unnamed

class RequestResultEmitter(
    private val success: Boolean,
    private val owner: RequestResultHub,
    private val requestId: String?,
) {
    suspend fun invoke() {
        val mSharedStateFlow = owner.source
        if (success) {
            val result = RequestResult(ResultKind.REQUEST_SUCCESS, requestId ?: "")
            mSharedStateFlow.emit(result)
        } else {
            // Only failed requests are dropped from the pending set; a null id becomes the empty
            // string.
            owner.requests.remove(requestId ?: "")
            val result = RequestResult(ResultKind.REQUEST_FAILED, requestId ?: "")
            mSharedStateFlow.emit(result)
        }
    }
}
