/*
 * Enum of the three curve choices for ECDSA parameters.
 */
package unnamed;

/** NIST curves for ECDSA. */
public enum EcCurve {
    NIST_P256,
    NIST_P384,
    NIST_P521
}
