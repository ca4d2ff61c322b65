/*
 * Supplies a value on demand; it is the counterpart of ResultConsumer.
 */
package unnamed;

/** Makes the value a ResultConsumer takes. */
public interface ResultProducer {
    Object produce();
}
