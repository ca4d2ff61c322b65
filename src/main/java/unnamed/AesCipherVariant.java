/*
 * Has a single constant, DEFAULT.
 */
package unnamed;

/** How AES AEAD ciphertexts are prefixed; DEFAULT adds no prefix. */
public enum AesCipherVariant {
    DEFAULT
}
