/*
 * A single-method callback interface, so a lambda can implement it.
 */
package unnamed;

/** Takes a value made by a ValueProducer. */
public interface ValueConsumer {
    void accept(Object value);
}
