package unnamed;

/** The context an AsyncProducer is run in. */
public interface EngineContext {
}
