package unnamed;

/** A key read from its proto form. */
public interface ParsedKey extends CryptoKey {
}
