/*
 * An immutable pairing of a type URL with a Parser that turns SerializedParameters into a
 * ParameterSpec, throwing GeneralSecurityException when the input cannot be parsed.
 */
package unnamed;

import java.security.GeneralSecurityException;

/** Links a key type URL to the function that parses its serialized parameters. */
public final class ParametersParserEntry {
    public interface Parser {
        ParameterSpec parseParameters(SerializedParameters serialization) throws GeneralSecurityException;
    }

    public final String typeUrl;
    public final Parser parser;

    public ParametersParserEntry(String typeUrl, Parser parser) {
        this.typeUrl = typeUrl;
        this.parser = parser;
    }
}
