/*
 * Declares null-mark and null writes; encodeSerializableValue hands this encoder and the value to
 * the given writer.
 */
package unnamed;

/** Writes values; a nullable value is written as a null, or as a not-null mark and the value. */
public interface SerialEncoder {
    void encodeNotNullMark();

    void encodeNull();

    default void encodeSerializableValue(SerialWriter serializer, Object value) {
        serializer.serialize(this, value);
    }
}
