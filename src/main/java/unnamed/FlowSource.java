/*
 * Declares a cold flow whose collect call drives a collector's emit calls.
 */
package unnamed;

/** A cold flow: collect sends each value to collector's emit, in order, and returns when done. */
public interface FlowSource {
    Object collect(FlowCollectorTarget collector, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);
}
