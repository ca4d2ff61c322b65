package unnamed;

/** Key parameters known only by their proto form. */
public final class LegacyProtoParameters extends KeyParameters {
    public final ProtoParametersData serialization;

    public LegacyProtoParameters(ProtoParametersData serialization) {
        this.serialization = serialization;
    }
}
