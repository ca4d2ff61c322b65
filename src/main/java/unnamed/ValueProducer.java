/*
 * A one-method interface that returns a value on demand.
 */
package unnamed;

/** Makes the value a ValueConsumer takes. */
public interface ValueProducer {
    Object produce();
}
