/*
 * A kotlinx.serialization serializer for one fixed instance. Encoding writes an empty structure,
 * and decoding reads an empty structure and hands back the stored instance. The descriptor is
 * built lazily by DescriptorFactory, whose AnnotationsSetter reads _annotations at that moment.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.util.Arrays;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class ObjectSerializer implements KSerializer {
    /**
     * Starts as EmptyLists.EMPTY. The three-argument constructor replaces it with the class
     * annotations, and this must happen before getDescriptor is first called.
     */
    List<? extends Annotation> _annotations;
    private final Object objectInstance;
    private final Lazy descriptor;

    public ObjectSerializer(String serialName, Object value) {
        // The getClass calls serve as null checks that throw NullPointerException.
        serialName.getClass();
        value.getClass();
        this.objectInstance = value;
        this._annotations = EmptyLists.EMPTY;
        DescriptorFactory initializer = new DescriptorFactory(serialName, this);
        // In PUBLICATION mode, concurrent first calls may each run the initializer, but only one
        // resulting descriptor is kept and returned from then on.
        this.descriptor = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, initializer);
    }

    public Object deserialize(Decoder decoder) {
        decoder.getClass();
        SerialDescriptor descriptor = this.getDescriptor();
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        // A sequential decoder reads no index. Otherwise the only accepted index is -1, meaning
        // decoding is done; any other value, such as 0, throws "Unexpected index 0".
        if (!composite.decodeSequentially()) {
            int decodeElementIndex = composite.decodeElementIndex(this.getDescriptor());
            if (decodeElementIndex != -1) {
                throw new SerializationException(StringFormatter.format(decodeElementIndex, "Unexpected index "));
            }
        }
        composite.endStructure(descriptor);
        return this.objectInstance;
    }

    public SerialDescriptor getDescriptor() {
        return (SerialDescriptor) this.descriptor.getValue();
    }

    public void serialize(Encoder encoder, Object value) {
        encoder.getClass();
        value.getClass();
        // Nothing from value is written; it is only null-checked before an empty structure is
        // opened and closed.
        encoder.beginStructure(this.getDescriptor()).endStructure(this.getDescriptor());
    }

    public ObjectSerializer(String serialName, Object value, Annotation[] classAnnotations) {
        this(serialName, value);
        serialName.getClass();
        value.getClass();
        classAnnotations.getClass();
        List list = Arrays.asList(classAnnotations);
        list.getClass();
        // This runs after the delegating constructor has already created the lazy descriptor,
        // which works because the descriptor has not been built yet.
        _annotations = list;
    }
}
