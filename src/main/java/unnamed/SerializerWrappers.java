/*
 * Wraps serializers in nullable form, checking the descriptor so that a nullable serializer is
 * never wrapped twice.
 */
package unnamed;

public final class SerializerWrappers {
    /** The serializer of the nullable form; a serializer that is nullable already is returned as is. */
    public static SerialCodec nullable(SerialCodec serializer) {
        return serializer.getDescriptor() instanceof NullableTypeDescriptor ? serializer : new NullableSerializer(serializer);
    }
}
