package unnamed;

/**
 * Reads the elements of one structure. decodeElementIndex gives the next element's index, or -1
 * when the structure is over; when decodeSequentially is true, elements come in order and no
 * index is read.
 */
public interface CompositeDecoder {
    boolean decodeSequentially();

    int decodeElementIndex(SerialDescriptor descriptor);

    void endStructure(SerialDescriptor descriptor);
}
