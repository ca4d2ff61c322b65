package unnamed;

/** A key in proto form: type URL, serialized key message, output prefix and id requirement. */
public final class ProtoKeyData {
    public final String typeUrl;
    public final ProtoBytes value;
    public final OutputPrefixKind outputPrefix;
    public final Integer idRequirement;

    public ProtoKeyData(String typeUrl, ProtoBytes value, OutputPrefixKind outputPrefix, Integer idRequirement) {
        this.typeUrl = typeUrl;
        this.value = value;
        this.outputPrefix = outputPrefix;
        this.idRequirement = idRequirement;
    }
}
