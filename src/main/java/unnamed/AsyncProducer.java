/*
 * Contract that yields a FutureResult from engine input and context, plus a tag.
 */
package unnamed;

/** Produces a value asynchronously for an engine step. */
public interface AsyncProducer {
    FutureResult produce(EngineInput input, EngineContext context);

    Object getTag();
}
