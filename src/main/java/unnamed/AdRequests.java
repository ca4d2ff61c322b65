/*
 * Static helpers only; the private constructor keeps the class from being instantiated.
 */
package unnamed;

import com.unity3d.ads.MediationInfo;

public final class AdRequests {
    private AdRequests() {
    }

    /**
     * AdUseCase.sendRequest with defaults: bit 0 of mask leaves the address at the default gateway
     * (""), bit 4 sends no mediation info.
     */
    public static Object sendWithDefaults(AdUseCase useCase, AdResponse request, RetryPolicy retryPolicy,
            OperationType operationType, MediationInfo mediationInfo, ContinuationHandle<?> continuation, int mask) {
        // For example, a mask of 16 or 17 sends null in place of mediationInfo, while a mask of 0
        // or 1 passes mediationInfo through.
        MediationInfo mediation = (mask & 16) != 0 ? null : mediationInfo;
        return useCase.sendRequest("", request, retryPolicy, operationType, mediation, continuation);
    }
}
