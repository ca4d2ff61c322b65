/*
 * Carries the output-prefix variant of an XChaCha20-Poly1305 key; XChaChaKey builds one, and the
 * proto serializer reads and writes it.
 */
package unnamed;

/** XChaCha20-Poly1305 parameters: only the variant; the key is always 32 bytes. */
public final class XChaChaParameters extends ParameterSpec {
    public final XChaChaVariant variant;

    public XChaChaParameters(XChaChaVariant variant) {
        this.variant = variant;
    }
}
