/*
 * Converts a parameter spec into serialized parameters, or throws GeneralSecurityException.
 */
package unnamed;

import java.security.GeneralSecurityException;

/** Writes key parameters in their proto form. */
public interface KeySerializerFunction {
    SerializedParameters serialize(ParameterSpec parameters) throws GeneralSecurityException;
}
