/*
 * Each call allocates a fresh SerialShape, so no two results are the same object.
 */
package unnamed;

public final class InlineDescriptors {
    /** An empty SerialShape, whatever the name and serializer: SerialShape has no members and nothing reads one. */
    public static SerialShape InlinePrimitiveDescriptor(String serialName, Object primitiveSerializer) {
        return new SerialShape();
    }
}
