/*
 * Unchangeable triple that describes a message schema; objects is kept by reference, not copied.
 */
package unnamed;

/** A message's schema: its default instance, the encoded field info and the field objects. */
public final class MessageSchemaInfo {
    public final Object defaultInstance;
    public final String info;
    public final Object[] objects;

    public MessageSchemaInfo(Object defaultInstance, String info, Object[] objects) {
        this.defaultInstance = defaultInstance;
        this.info = info;
        this.objects = objects;
    }
}
