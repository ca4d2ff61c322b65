package unnamed;

/**
 * A component that registers itself to be gathered by a ConsumerAggregator.
 */
public interface RegisteredConsumer {
}
