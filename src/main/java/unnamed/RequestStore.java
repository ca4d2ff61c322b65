/*
 * Keeps serialised requests by id. get takes no continuation, so unlike put and remove it always
 * answers directly.
 */
package unnamed;

/** Persistent store of queued requests by id; put and remove return Unit or COROUTINE_SUSPENDED. */
public interface RequestStore {
    Object put(String id, ByteString request, ContinuationHandle<?> continuation);

    Object remove(String id, ContinuationHandle<?> continuation);

    /** The request stored under id, or null. */
    ByteString get(String id);
}
