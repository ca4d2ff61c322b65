/*
 * Coroutine body that picks the address for one request and hands it to the service's sendRequest.
 * It maps requestType's ordinal to a RequestType and looks that type up in the current
 * SdkConfiguration's requestTypeOverrides. It uses the matching override's allowedId, or
 * fallbackId when there is none. The resumed flag splits the body into two runs: the first run
 * sends, and a later resumption only returns the result of the send.
 */
package unnamed

import com.unity3d.ads.MediationInfo

/**
 * Sends [request] to the address configured for the request type that matches
 * [requestType], or to [fallbackId] when none is configured.
 */
class AdLoadCoroutine(
    val service: AdUseCase,
    val requestType: OperationType,
    val fallbackId: String?,
    val request: AdResponse?,
    val retryPolicy: RetryPolicy?,
    val mediationInfo: MediationInfo?,
    completion: ContinuationHandle<*>?
) : AbstractSuspendLambda(2, completion), SuspendRunnable {

    override fun create(value: Any?, completion: ContinuationHandle<*>?): ContinuationHandle<*> =
        AdLoadCoroutine(service, requestType, fallbackId, request, retryPolicy, mediationInfo, completion)

    override fun invoke(scope: Any?, completion: Any?): Any? =
        (create(scope, completion as ContinuationHandle<*>?) as AdLoadCoroutine).invokeSuspend(Unit)

    override fun invokeSuspend(result: Any?): Any? {
        // A resumption only rethrows a failure or passes the sendRequest result through, so the
        // request is never sent twice.
        if (resumed) {
            ResultChecks.throwOnFailure(result)
            return result
        }
        ResultChecks.throwOnFailure(result)
        // Only ordinals 2 to 14, except 10, map to a type, and ordinals 2 and 4 both give
        // REQUEST_TYPE_AD. Any other ordinal yields null, which skips the override lookup.
        val type = when (requestType.ordinal) {
            2, 4 ->
                RequestType.REQUEST_TYPE_AD
            3 ->
                RequestType.REQUEST_TYPE_AD_PLAYER_CONFIG
            5 ->
                RequestType.REQUEST_TYPE_AD_DATA_REFRESH
            6 ->
                RequestType.REQUEST_TYPE_AD_VIEWER
            7 ->
                RequestType.REQUEST_TYPE_PRIVACY_UPDATE
            8 ->
                RequestType.REQUEST_TYPE_INITIALIZATION_COMPLETED
            9 ->
                RequestType.REQUEST_TYPE_TRANSACTION_EVENT
            11 ->
                RequestType.REQUEST_TYPE_LIFECYCLE_EVENT
            12 ->
                RequestType.REQUEST_TYPE_GET_TOKEN_EVENT
            13 ->
                RequestType.REQUEST_TYPE_DIAGNOSTIC_EVENT
            14 ->
                RequestType.REQUEST_TYPE_OPERATIVE_EVENT
            else -> null
        }
        var allowedId: String? = null
        if (type != null) {
            val overrides = (service.service.current as SdkConfiguration).requestTypeOverrides.entries as List<*>
            // The first override whose key equals the type wins.
            val match = overrides.firstOrNull { (it as RequestTypeOverride).key == type } as RequestTypeOverride?
            allowedId = match?.allowedId
        }
        // Set before the call so that a suspended sendRequest resumes into the early-return
        // branch.
        resumed = true
        // Example: with no matching override and a null fallbackId, an empty string is passed as
        // the address.
        return service.sendRequest(allowedId ?: fallbackId.orEmpty(), request, retryPolicy, requestType, mediationInfo, this)
    }

    var resumed = false
}
