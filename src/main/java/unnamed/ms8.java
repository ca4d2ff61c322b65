package unnamed;

/** The schema of a lite protobuf message (obfuscated copy): its default instance, info string and field objects. */
public final class ms8 {
    public final nr8 defaultInstance;
    public final String info;
    public final Object[] objects;

    public ms8(nr8 defaultInstance, String info, Object[] objects) {
        this.defaultInstance = defaultInstance;
        this.info = info;
        this.objects = objects;
    }
}
