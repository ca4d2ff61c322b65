package unnamed;

/** The same protobuf-lite message base as MessageLiteBase, under the name ProtoMessage uses. */
public abstract class LiteMessageBase extends MessageLiteBase {
}
