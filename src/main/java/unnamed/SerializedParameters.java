/*
 * Holds three parts of serialized key parameters in final fields. Instances are built only through
 * create, which passes the parts unchanged and unchecked to the private constructor.
 */
package unnamed;

/** Key parameters in their proto form: type URL, output prefix and the serialized key format. */
public final class SerializedParameters {
    public final String typeUrl;
    public final OutputPrefix outputPrefix;
    public final ProtoBytes value;

    private SerializedParameters(String typeUrl, OutputPrefix outputPrefix, ProtoBytes value) {
        this.typeUrl = typeUrl;
        this.outputPrefix = outputPrefix;
        this.value = value;
    }

    /**
     * Each call returns a new instance, even for equal arguments.
     */
    public static SerializedParameters create(String typeUrl, OutputPrefix outputPrefix, ProtoBytes value) {
        return new SerializedParameters(typeUrl, outputPrefix, value);
    }
}
