/*
 * Single-method interface; parse failures surface as GeneralSecurityException, not unchecked
 * exceptions.
 */
package unnamed;

import java.security.GeneralSecurityException;

/** Turns key parameters in proto form into parameters. */
public interface ProtoParametersReader {
    KeyParameters parseParameters(SerializedParameters serialization) throws GeneralSecurityException;
}
