/*
 * Declares null-mark and null reads; decodeSerializableValue decodes one value by passing this
 * decoder to the given reader.
 */
package unnamed;

/** Reads values; a nullable value is preceded by a mark that tells whether it is present. */
public interface SerialDecoder {
    /** True when a value follows, false when it is null. */
    boolean decodeNotNullMark();

    Object decodeNull();

    default Object decodeSerializableValue(SerialReader deserializer) {
        return deserializer.deserialize(this);
    }
}
