/*
 * Single callback that takes the untyped response of a retried gateway request.
 */
package unnamed;

/** Takes the response of a retried gateway request. */
public interface RetryResultHandler {
    void handle(Object response);
}
