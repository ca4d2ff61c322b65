/*
 * Declares one suspending call whose continuation receives the result if it suspends.
 */
package unnamed;

/** A suspending step: execute returns its result, or COROUTINE_SUSPENDED and resumes continuation later. */
public interface SuspendCheck {
    Object execute(ContinuationHandle<?> continuation);
}
