/*
 * Key model whose only state is the secret bytes given at construction.
 */
package unnamed;

/** A key made of secret bytes only. */
public final class KeyedModel extends CoroutineUtils {
    public final SecretBytes secret;

    public KeyedModel(SecretBytes secret) {
        this.secret = secret;
    }
}
