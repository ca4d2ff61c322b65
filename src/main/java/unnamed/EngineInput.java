package unnamed;

/** The input an AsyncProducer is run with. */
public interface EngineInput {
}
