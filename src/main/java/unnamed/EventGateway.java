/*
 * A suspending call in continuation form: when the call suspends, the continuation later receives
 * the outcome.
 */
package unnamed;

/** Sends a request to the events endpoint: Unit, or COROUTINE_SUSPENDED and a later resume. */
public interface EventGateway {
    Object send(EventRequest request, ContinuationHandle<?> continuation);
}
