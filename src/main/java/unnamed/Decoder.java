package unnamed;

/** Reads values in the shape of their descriptors. */
public interface Decoder {
    CompositeDecoder beginStructure(SerialDescriptor descriptor);
}
