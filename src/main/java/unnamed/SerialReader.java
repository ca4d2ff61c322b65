/*
 * Declares one method that turns a decoder's input into a value.
 */
package unnamed;

/** Reads one kind of value from a decoder. */
public interface SerialReader {
    Object deserialize(SerialDecoder decoder);
}
