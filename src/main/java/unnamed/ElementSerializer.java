package unnamed;

/** A serializer as kept in serializer arrays. */
public interface ElementSerializer extends SerialCodec {
}
