/*
 * Delegates each sessionToken call to the supplier, so the token is read fresh every time and
 * never cached.
 */
package unnamed;

import java.util.function.Supplier;

/** The session token the gateway gave, or null while there is none. */
public final class SessionInfoHolder {
    private final Supplier<String> source;

    public SessionInfoHolder(Supplier<String> source) {
        this.source = source;
    }

    public String sessionToken() {
        return source.get();
    }
}
