package unnamed;

/**
 * A key: its parameters plus key material.
 */
public interface CryptoKey {
}
