package unnamed;

import kotlin.jvm.functions.Function1;

public final class SerialDescriptorsKt {
    /**
     * Runs builderAction on a new builder, then makes the descriptor from what it collected. The
     * type parameters are not kept.
     */
    public static SerialDescriptor buildSerialDescriptor(String serialName, n14 kind, SerialDescriptor[] typeParameters,
            Function1 builderAction) {
        if (serialName.trim().isEmpty()) {
            throw new IllegalArgumentException("Blank serial names are prohibited");
        }
        ClassSerialDescriptorBuilder builder = new ClassSerialDescriptorBuilder();
        builderAction.invoke(builder);
        return new SerialDescriptor(serialName, kind, builder.annotations);
    }
}
