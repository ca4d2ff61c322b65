/*
 * A protobuf-lite style message with three private fields whose single default instance is created
 * and registered with the base class when the class loads, so lookups by class find it.
 */
package unnamed;

public final class ProtoMessage extends MessageLiteBase {
  private static final ProtoMessage DEFAULT_INSTANCE;
  static {
    ProtoMessage defaultInstance = new ProtoMessage();
    DEFAULT_INSTANCE = defaultInstance;
    registerDefaultInstance(ProtoMessage.class, defaultInstance);
  }

  private int count;
  private String name = "";
  private long timestamp;

  // Dispatches the runtime's per-message operations by index.
  @Override
  public final Object dynamicMethod(int method) {
    // The index is shifted by one: 4 reaches case 3 and returns a new empty message, 6 returns the
    // shared default.
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 1:
        throw null;
      case 2:
        Object[] objects = {"", "", ""};
        return new MessageSchemaInfo(DEFAULT_INSTANCE, "", objects);
      case 3:
        return new ProtoMessage();
      case 4:
        return new MessageBuilder(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      default:
        throw null;
    }
  }
}
