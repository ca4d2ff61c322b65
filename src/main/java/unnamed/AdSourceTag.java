/*
 * Single-method interface: execute takes a continuation handle and returns an Object result.
 */
package unnamed;

/** Marks an ad player that the SDK started for its own use; such players are never recovered. */
public interface AdSourceTag {
    Object execute(ContinuationHandle<?> continuation);
}
