/*
 * Per-value step of a flow collection, able to suspend before deciding whether collection
 * continues.
 */
package unnamed;

/**
 * Handles one collected value for collector; returns Boolean.TRUE to go on collecting, FALSE to
 * stop, or COROUTINE_SUSPENDED and resumes continuation with one of them.
 */
public interface ItemCallback {
    Object invoke(FlowCollectorTarget collector, Object value, ContinuationHandle<?> continuation);
}
