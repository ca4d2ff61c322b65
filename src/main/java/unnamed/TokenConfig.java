/*
 * Wraps a single Kotlin Lazy, tokenSource, whose value is computed on first access.
 */
package unnamed;

import kotlin.Lazy;

/** The token settings: tokenSource gives the number of the token's source. */
public final class TokenConfig {
    public final Lazy<?> tokenSource;

    public TokenConfig(Lazy<?> tokenSource) {
        this.tokenSource = tokenSource;
    }
}
