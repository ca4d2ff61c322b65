/*
 * Wraps another codec so that values may be null. serialize writes a not-null mark and then
 * delegates to the inner codec, or writes a null marker instead. deserialize reads that mark to
 * choose between delegating and decodeNull. The descriptor wraps the inner descriptor as nullable,
 * and equality and hash code depend only on the wrapped codec.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class NullableSerializer implements SerialCodec {
    private final SerialTypeDescriptor descriptor;
    private final SerialCodec serializer;

    public NullableSerializer(SerialCodec serializer) {
        // Calling getClass() throws a NullPointerException on a null argument before anything is
        // stored.
        serializer.getClass();
        this.serializer = serializer;
        this.descriptor = new NullableTypeDescriptor(serializer.getDescriptor());
    }

    @Override
    public Object deserialize(SerialDecoder decoder) {
        decoder.getClass();
        // This must mirror serialize, so the mark is read before any value.
        if (decoder.decodeNotNullMark()) {
            return decoder.decodeSerializableValue((SerialReader) this.serializer);
        }
        return decoder.decodeNull();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || obj.getClass() != NullableSerializer.class) {
            return false;
        }
        if (!Intrinsics.areEqual(this.serializer, ((NullableSerializer) obj).serializer)) {
            return false;
        }
        return true;
    }

    @Override
    public final SerialTypeDescriptor getDescriptor() {
        return this.descriptor;
    }

    @Override
    public final int hashCode() {
        return this.serializer.hashCode();
    }

    @Override
    public final void serialize(SerialEncoder encoder, Object obj) {
        encoder.getClass();
        if (obj != null) {
            encoder.encodeNotNullMark();
            encoder.encodeSerializableValue((SerialWriter) this.serializer, obj);
            return;
        }
        encoder.encodeNull();
    }
}
