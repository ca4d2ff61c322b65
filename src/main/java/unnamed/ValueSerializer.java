package unnamed;

/** A serializer found by SerializerLookup. */
public interface ValueSerializer extends SerialCodec {
}
