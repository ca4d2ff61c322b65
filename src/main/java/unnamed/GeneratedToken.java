/*
 * Pairs a token type with a Lazy token that is computed once, on first read, and reused after
 * that.
 */
package unnamed;

import kotlin.Lazy;

/** A generated token and its type; the token string is made on first read. */
public final class GeneratedToken {
    public final Object tokenType;
    public final Lazy<?> token;

    public GeneratedToken(Object tokenType, Lazy<?> token) {
        this.tokenType = tokenType;
        this.token = token;
    }
}
