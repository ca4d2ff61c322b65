/*
 * Has only the shared empty instance; the private constructor prevents any others.
 */
package unnamed;

/** Serializer modules. empty registers no serializers, so lookups use each class's own. */
public final class SerializerModules {
    public static final SerializerModules empty = new SerializerModules();

    private SerializerModules() {
    }
}
