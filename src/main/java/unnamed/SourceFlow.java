/*
 * A flow contract in Java form, where suspension is signalled by the returned marker value.
 */
package unnamed;

/**
 * A cold flow: collect hands every value to collector and returns Unit, or COROUTINE_SUSPENDED and
 * resumes continuation when collection ends.
 */
public interface SourceFlow {
    Object collect(FlowCollectorTarget collector, ContinuationHandle<?> continuation);
}
