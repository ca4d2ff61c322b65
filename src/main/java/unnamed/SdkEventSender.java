/*
 * Declares a single suspend-style send that takes an explicit continuation so Java can implement
 * it.
 */
package unnamed;

/**
 * Sends an SDK event tagged with scope (the current value of the sender's scope provider); returns
 * Unit, or COROUTINE_SUSPENDED and resumes continuation once sent.
 */
public interface SdkEventSender {
    Object send(OutgoingEvent event, Object scope, ContinuationHandle<?> continuation);
}
