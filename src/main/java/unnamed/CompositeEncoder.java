package unnamed;

/** Writes the elements of one structure. */
public interface CompositeEncoder {
    void endStructure(SerialDescriptor descriptor);
}
