/*
 * A KeyParameters subtype whose only content is the SerializedParameters given at construction.
 */
package unnamed;

/** Key parameters known only by their proto form. */
public final class LegacyProtoParameters extends KeyParameters {
    public final SerializedParameters serialization;

    public LegacyProtoParameters(SerializedParameters serialization) {
        this.serialization = serialization;
    }
}
