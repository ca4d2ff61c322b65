/*
 * An immutable pairing of a parameters class with the KeySerializerFunction used for that class.
 */
package unnamed;

/** Links a parameters class to the function that serializes it. */
public final class ParametersSerializerEntry {
    public final Class parametersClass;
    public final KeySerializerFunction function;

    public ParametersSerializerEntry(Class parametersClass, KeySerializerFunction function) {
        this.parametersClass = parametersClass;
        this.function = function;
    }
}
