/*
 * Serves as the initializer for ObjectSerializer's lazy descriptor. It builds an OBJECT-kind
 * serial descriptor with the given serial name and no element descriptors, then lets an
 * AnnotationsSetter fill in the annotations.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.descriptors.StructureKind;

public final class DescriptorFactory extends Lambda implements Function0 {
    final String serialName;
    final ObjectSerializer outer;

    public DescriptorFactory(String serialName, ObjectSerializer outer) {
        super(0);
        this.serialName = serialName;
        this.outer = outer;
    }

    public final SerialDescriptor invoke() {
        // The empty element array gives the descriptor no elements, which is why
        // ObjectSerializer.deserialize accepts only the end-of-structure index.
        return SerialDescriptorsKt.buildSerialDescriptor(this.serialName, StructureKind.OBJECT.INSTANCE, new SerialDescriptor[0], new AnnotationsSetter(this.outer));
    }
}
