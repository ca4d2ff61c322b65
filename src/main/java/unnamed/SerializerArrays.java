/*
 * Holds one shared zero-length serializer array for reuse wherever an empty array is needed.
 */
package unnamed;

public abstract class SerializerArrays {
    public static void getEMPTY_SERIALIZER_ARRAY$annotations() {
    }

    public static final ElementSerializer[] EMPTY_SERIALIZER_ARRAY = new ElementSerializer[0];
}
