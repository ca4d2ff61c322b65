/*
 * Declares the receiving end of a flow, with one emit per value.
 */
package unnamed;

/**
 * A flow collector: emit takes the next value and returns Unit, or COROUTINE_SUSPENDED and resumes
 * continuation later.
 */
public interface FlowCollectorTarget {
    Object emit(Object value, ContinuationHandle<?> continuation);
}
