package unnamed;

/** Writes values in the shape of their descriptors. */
public interface Encoder {
    CompositeEncoder beginStructure(SerialDescriptor descriptor);
}
