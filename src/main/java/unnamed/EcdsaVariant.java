/*
 * Enum with a single constant, the only ECDSA prefix variant.
 */
package unnamed;

/** How ECDSA signatures are prefixed; DEFAULT adds no prefix. */
public enum EcdsaVariant {
    DEFAULT
}
