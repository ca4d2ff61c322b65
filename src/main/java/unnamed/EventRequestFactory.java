/*
 * One method that turns a payload into a request, possibly completing later through the
 * continuation.
 */
package unnamed;

/** Wraps a payload into an EventRequest: the request, or COROUTINE_SUSPENDED and a later resume. */
public interface EventRequestFactory {
    Object create(RequestPayload payload, ContinuationHandle<?> continuation);
}
