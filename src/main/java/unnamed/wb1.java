package unnamed;

/** Writes values; a nullable value is written as a null, or as a not-null mark and the value. */
public interface wb1 {
    void encodeNotNullMark();

    void encodeNull();

    default void encodeSerializableValue(gs3 serializer, Object value) {
        serializer.serialize(this, value);
    }
}
