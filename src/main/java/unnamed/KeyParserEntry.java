/*
 * Pairs a key type URL with a parser callback; parseKey turns serialized key data into a CryptoKey
 * or throws GeneralSecurityException.
 */
package unnamed;

import java.security.GeneralSecurityException;

/** Links a key type URL to the function that parses its serialized keys. */
public final class KeyParserEntry {
    public interface Parser {
        CryptoKey parseKey(ProtoKeySerializationData serialization) throws GeneralSecurityException;
    }

    public final String typeUrl;
    public final Parser parser;

    public KeyParserEntry(String typeUrl, Parser parser) {
        this.typeUrl = typeUrl;
        this.parser = parser;
    }
}
