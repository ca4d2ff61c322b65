/*
 * Receives flow values one at a time, and the continuation later resumes any emit that suspended.
 */
package unnamed;

/** A flow collector in continuation-passing form: emit returns a value or COROUTINE_SUSPENDED. */
public interface EmitHandler {
    Object emit(Object value, ContinuationHandle<?> continuation);
}
