/*
 * Enum of the three prefix styles an EAX key can use.
 */
package unnamed;

/** How an AES-EAX key prefixes its ciphertexts. */
public enum EaxVariant {
    TINK,
    CRUNCHY,
    NO_PREFIX
}
