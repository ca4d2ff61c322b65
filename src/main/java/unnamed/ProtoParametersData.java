package unnamed;

/** Key parameters in proto form: type URL, output prefix and the serialized key format message. */
public final class ProtoParametersData {
    public final String typeUrl;
    public final OutputPrefixKind outputPrefix;
    public final ProtoBytes value;

    public ProtoParametersData(String typeUrl, OutputPrefixKind outputPrefix, ProtoBytes value) {
        this.typeUrl = typeUrl;
        this.outputPrefix = outputPrefix;
        this.value = value;
    }
}
