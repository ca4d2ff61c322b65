/*
 * Pairs a class with a serialization function; both are final and stored without checks, so either
 * may be null.
 */
package unnamed;

/**
 * Links a key class to the function that serializes it.
 */
public final class SerializerEntry {
    public final Class keyClass;
    public final KeySerializationFunction function;

    public SerializerEntry(Class keyClass, KeySerializationFunction function) {
        this.keyClass = keyClass;
        this.function = function;
    }
}
