package unnamed;

/** A keyset's output prefix type, as its proto names it. */
public enum OutputPrefixKind {
    TINK("TINK"),
    LEGACY("LEGACY"),
    RAW("RAW"),
    CRUNCHY("CRUNCHY");

    public final String name;

    OutputPrefixKind(String name) {
        this.name = name;
    }
}
