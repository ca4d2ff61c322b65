/*
 * Combines reading and writing with access to the type descriptor.
 */
package unnamed;

/** A serializer: writes and reads one kind of value, in the shape its descriptor gives. */
public interface SerialCodec extends SerialReader, SerialWriter {
    SerialTypeDescriptor getDescriptor();
}
