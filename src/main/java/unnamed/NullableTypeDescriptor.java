/*
 * Only wraps the underlying descriptor in original and adds no behavior beyond keeping that
 * reference.
 */
package unnamed;

/** The descriptor of the nullable form of a type: the type's own descriptor, marked nullable. */
public final class NullableTypeDescriptor implements SerialTypeDescriptor {
    public final SerialTypeDescriptor original;

    public NullableTypeDescriptor(SerialTypeDescriptor original) {
        this.original = original;
    }
}
