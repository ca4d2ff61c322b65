package unnamed;

/** A message's schema: its default instance, the encoded field info and the field objects. */
public final class t29 {
    public final GeneratedMessageLite defaultInstance;
    public final String info;
    public final Object[] objects;

    public t29(GeneratedMessageLite defaultInstance, String info, Object[] objects) {
        this.defaultInstance = defaultInstance;
        this.info = info;
        this.objects = objects;
    }
}
