/*
 * Single-method sink for a value made elsewhere, such as by a ResultProducer.
 */
package unnamed;

/** Takes a produced value. */
public interface ResultConsumer {
    void accept(Object value);
}
