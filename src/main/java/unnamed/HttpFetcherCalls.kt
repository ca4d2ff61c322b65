/*
 * Wraps the caller's handle with KotlinContinuation.of and starts the suspend getOrFetch at once
 * on the current thread.
 */
package unnamed

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** getOrFetch for a caller that holds its own continuation: the client, or COROUTINE_SUSPENDED and a later resume. */
fun HttpFetcher.getOrFetch(continuation: ContinuationHandle<*>): Any? {
    val block: suspend () -> FetchResult = { getOrFetch() }
    // Started uninterceptedly, so no dispatcher runs first. The result arrives either directly or
    // later through the wrapped continuation.
    return block.startCoroutineUninterceptedOrReturn(KotlinContinuation.of(continuation))
}
