/*
 * Copies the owning ObjectSerializer's annotation list onto a class descriptor while it is being
 * built. The typed invoke does the work, and the generic invoke casts its argument to it and
 * returns Unit.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;

public final class AnnotationsSetter extends Lambda implements Function1 {
    final ObjectSerializer outer;

    public AnnotationsSetter(ObjectSerializer outer) {
        super(1);
        this.outer = outer;
    }

    public final void invoke(ClassSerialDescriptorBuilder builder) {
        builder.getClass();
        // The list is read when the descriptor is built, not when this object is made. So a list
        // assigned after construction is still picked up, provided the lazy descriptor has not
        // been built yet.
        List list = this.outer._annotations;
        list.getClass();
        builder.setAnnotations(list);
    }

    @Override
    public Object invoke(Object value) {
        invoke((ClassSerialDescriptorBuilder) value);
        return Unit.INSTANCE;
    }
}
