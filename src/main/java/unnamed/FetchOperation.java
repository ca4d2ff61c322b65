/*
 * fetch reads the old data first. cleanUp must wait until the new store holds that data, because
 * it removes the old copy.
 */
package unnamed;

/** One data migration: reads the old data, then, once the new store has it, cleans the old copy up. */
public interface FetchOperation {
    ByteString fetch() throws Exception;

    /** Unit, or COROUTINE_SUSPENDED and a later resume of continuation. */
    Object cleanUp(ContinuationHandle<?> continuation);
}
