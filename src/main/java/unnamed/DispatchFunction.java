/*
 * Holds a kind byte and a shared parser reference that delegates to
 * XChaChaProtoSerialization.parseKey.
 */
package unnamed;

public final class DispatchFunction {
    public static final KeyParserEntry.Parser PARSE_KEY = XChaChaProtoSerialization::parseKey;

    public final byte kind;

    public DispatchFunction(byte kind) {
        this.kind = kind;
    }
}
