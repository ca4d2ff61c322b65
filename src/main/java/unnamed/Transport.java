/*
 * Suspending contract: send takes the Kotlin continuation as its last parameter.
 */
package unnamed;

/** Sends a request message and answers with the response; send suspends until it arrives. */
public interface Transport {
    Object send(Object request, kotlin.coroutines.Continuation continuation);
}
