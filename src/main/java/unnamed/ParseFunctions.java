/*
 * Holds a static Parser reference bound to XChaChaProtoSerialization.parseParameters.
 */
package unnamed;

public final class ParseFunctions {
    public static final ParametersParserEntry.Parser PARSE_PARAMETERS = XChaChaProtoSerialization::parseParameters;
}
