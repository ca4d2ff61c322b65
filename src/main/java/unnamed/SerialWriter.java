/*
 * Declares one method that writes a given value through an encoder.
 */
package unnamed;

/** Writes one kind of value to an encoder. */
public interface SerialWriter {
    void serialize(SerialEncoder encoder, Object value);
}
