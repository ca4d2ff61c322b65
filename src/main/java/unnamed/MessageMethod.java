/*
 * ordinal() + 1 equals the dynamicMethod number, for example NEW_MUTABLE_INSTANCE is ordinal 3 and
 * method 4, so reordering the constants breaks that mapping.
 */
package unnamed;

/** The operations the protobuf runtime asks of a message, in the order dynamicMethod numbers them. */
public enum MessageMethod {
    GET_MEMOIZED_IS_INITIALIZED,
    SET_MEMOIZED_IS_INITIALIZED,
    BUILD_MESSAGE_INFO,
    NEW_MUTABLE_INSTANCE,
    NEW_BUILDER,
    GET_DEFAULT_INSTANCE,
    GET_PARSER
}
