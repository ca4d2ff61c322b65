package unnamed;

public final class SerializerWrappers {
    /** The serializer of the nullable form; a serializer that is nullable already is returned as is. */
    public static gc2 nullable(gc2 serializer) {
        return serializer.getDescriptor() instanceof wr3 ? serializer : new NullableSerializer(serializer);
    }
}
