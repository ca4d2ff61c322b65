/*
 * Called with a pending request and its result.
 */
package unnamed;

/** Told the result of a pending request. */
public interface RequestListener {
    void onRequest(PendingRequest request, RequestResult result);
}
