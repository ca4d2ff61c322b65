/*
 * Single-method interface; parse failures surface as GeneralSecurityException.
 */
package unnamed;

import java.security.GeneralSecurityException;

/** Turns a key in proto form into a key. */
public interface ProtoKeyReader {
    ParsedKey parseKey(ProtoKeySerializationData serialization) throws GeneralSecurityException;
}
