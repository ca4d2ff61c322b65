package unnamed;

import java.security.GeneralSecurityException;

/** Turns a key in proto form into a key. */
public interface ProtoKeyReader {
    ParsedKey parseKey(ProtoKeyData serialization) throws GeneralSecurityException;
}
