/*
 * Registry entry pairing a key class with its serializer; both are fixed at construction.
 */
package unnamed;

/** Links a key class to the function that serializes it. */
public final class KeySerializerEntry {
    public final Class keyClass;
    public final KeySerializationFunction function;

    public KeySerializerEntry(Class keyClass, KeySerializationFunction function) {
        this.keyClass = keyClass;
        this.function = function;
    }
}
