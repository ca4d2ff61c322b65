/*
 * Enum of the two signature encodings ECDSA parameters can select.
 */
package unnamed;

/** How an ECDSA signature is encoded. */
public enum EcdsaEncoding {
    IEEE_P1363,
    DER
}
