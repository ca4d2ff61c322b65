/*
 * Picks a Transport for an address and sends an AdResponse through it as a Kotlin suspend call,
 * inside withTimeout when a retry policy is given. retry always sends to "" with no mediation
 * info, and takes its operation type from the RequestContext.
 */
package unnamed;

import com.unity3d.ads.MediationInfo;
import java.util.function.Function;
import kotlinx.coroutines.TimeoutKt;

/** Sends universal requests to the gateway. */
public final class AdUseCase {
    /** The transport for an address; "" is the default gateway. */
    private final Function<String, Transport> transports;

    public AdUseCase(Function<String, Transport> transports) {
        this.transports = transports;
    }

    /** The configuration whose request-type overrides pick the address of a request. */
    public ConfigurationRepository service;

    public AdUseCase(Function<String, Transport> transports, ConfigurationRepository service) {
        this(transports);
        this.service = service;
    }

    /** Sends request again, to the default gateway, as context says; the response or COROUTINE_SUSPENDED. */
    public Object retry(AdResponse request, RetryPolicy retryPolicy, RequestContext context, kotlin.coroutines.Continuation continuation) {
        // The policy's timeout still applies; the plain Continuation is wrapped first so it can go
        // through the same path.
        return sendRequest("", request, retryPolicy, context.operationType, null, ContinuationAdapter.of(continuation));
    }

    /**
     * Sends request to url; the response, or COROUTINE_SUSPENDED and a later resume. With a policy,
     * a response that takes longer than its timeout fails with a TimeoutCancellationException.
     */
    public Object sendRequest(String url, AdResponse request, RetryPolicy retryPolicy, OperationType operationType,
            MediationInfo mediationInfo, ContinuationHandle<?> continuation) {
        Transport transport = transports.apply(url);
        // Both the direct send and withTimeout need a Kotlin Continuation, so the handle is turned
        // into one first.
        kotlin.coroutines.Continuation<Object> target = KotlinContinuation.of(continuation);
        // With no policy there is no time limit: send's own result, either the response or
        // COROUTINE_SUSPENDED, is returned as it is.
        if (retryPolicy == null) {
            return transport.send(request, target);
        }
        // withTimeout runs the send in its own scope, with inner as its continuation. For example,
        // a timeoutMs of 5000 fails the call with a TimeoutCancellationException if no response
        // arrives within five seconds.
        return TimeoutKt.withTimeout(retryPolicy.timeoutMs, (scope, inner) -> transport.send(request, inner), target);
    }
}
