/*
 * All four constants name the same single instance, so comparing any two with == is true.
 */
package unnamed;

/** The protobuf extension registry. These messages use no extensions, so the shared one is empty. */
public final class ProtoExtensions {
    public static final ProtoExtensions INSTANCE = new ProtoExtensions();
    public static final ProtoExtensions DEFAULT = INSTANCE;
    public static final ProtoExtensions EMPTY = INSTANCE;
    public static final ProtoExtensions EMPTY_REGISTRY = INSTANCE;
}
