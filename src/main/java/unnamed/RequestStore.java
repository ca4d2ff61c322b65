package unnamed;

/** Persistent store of queued requests by id; both calls return Unit or COROUTINE_SUSPENDED. */
public interface RequestStore {
    Object put(String id, ByteString3 request, ContinuationHandle<?> continuation);

    Object remove(String id, ContinuationHandle<?> continuation);
}
