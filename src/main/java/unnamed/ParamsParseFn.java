/*
 * Functional interface that turns SerializedParameters into KeyParameters and throws
 * GeneralSecurityException on bad input.
 */
package unnamed;

import java.security.GeneralSecurityException;

/** Reads key parameters from their proto form. */
public interface ParamsParseFn {
    KeyParameters parseParameters(SerializedParameters serialization) throws GeneralSecurityException;
}
