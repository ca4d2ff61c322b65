package unnamed;

/** Writes a value to an Encoder and reads it back from a Decoder, in the shape its descriptor gives. */
public interface KSerializer {
    SerialDescriptor getDescriptor();

    void serialize(Encoder encoder, Object value);

    Object deserialize(Decoder decoder);
}
