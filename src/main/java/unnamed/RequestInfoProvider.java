/*
 * Pairs fixed base client info with a Deferred that completes once the current info is known.
 */
package unnamed;

import kotlinx.coroutines.Deferred;

/** The client info sent with every request, and the current info once it is known. */
public final class RequestInfoProvider {
    public final ClientInfoMessage baseInfo;
    private final Deferred<CurrentInfo> currentInfo;

    public RequestInfoProvider(ClientInfoMessage baseInfo, Deferred<CurrentInfo> currentInfo) {
        this.baseInfo = baseInfo;
        this.currentInfo = currentInfo;
    }

    /** The current info; suspends until it is known. */
    public Object loadCurrentInfo(ContinuationHandle<?> continuation) {
        // If the Deferred is already complete, await returns its value at once; otherwise it
        // returns COROUTINE_SUSPENDED and resumes later. A failed Deferred rethrows its exception.
        return currentInfo.await(KotlinContinuation.of(continuation));
    }
}
