/*
 * A closed set of three output-prefix variants. The private constructor means only TINK, CRUNCHY
 * and NO_PREFIX ever exist, so == comparison between variants is reliable.
 */
package unnamed;

/** How an XChaCha20-Poly1305 key marks its ciphertexts: TINK, CRUNCHY or no prefix. */
public final class XChaChaVariant {
    public static final XChaChaVariant TINK = new XChaChaVariant("TINK");
    public static final XChaChaVariant CRUNCHY = new XChaChaVariant("CRUNCHY");
    public static final XChaChaVariant NO_PREFIX = new XChaChaVariant("NO_PREFIX");

    public final String name;

    private XChaChaVariant(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        // Gives the name, which XChaChaKey puts into its error message.
        return name;
    }
}
