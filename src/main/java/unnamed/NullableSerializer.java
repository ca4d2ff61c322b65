package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class NullableSerializer implements gc2 {
    private final vr3 descriptor;
    private final gc2 serializer;

    public NullableSerializer(gc2 serializer) {
        serializer.getClass();
        this.serializer = serializer;
        this.descriptor = new wr3(serializer.getDescriptor());
    }

    @Override
    public Object deserialize(ov0 decoder) {
        decoder.getClass();
        if (decoder.decodeNotNullMark()) {
            return decoder.decodeSerializableValue((p21) this.serializer);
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
    public final vr3 getDescriptor() {
        return this.descriptor;
    }

    @Override
    public final int hashCode() {
        return this.serializer.hashCode();
    }

    @Override
    public final void serialize(wb1 encoder, Object obj) {
        encoder.getClass();
        if (obj != null) {
            encoder.encodeNotNullMark();
            encoder.encodeSerializableValue((gs3) this.serializer, obj);
            return;
        }
        encoder.encodeNull();
    }
}
