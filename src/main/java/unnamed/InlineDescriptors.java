package unnamed;

public final class InlineDescriptors {
    /** The descriptor of an inline type whose only element is written by primitiveSerializer. */
    public static SerialShape InlinePrimitiveDescriptor(String serialName, Object primitiveSerializer) {
        return new SerialShape();
    }
}
