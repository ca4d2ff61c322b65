/*
 * token() asks the Supplier on every call, so it returns whatever the source yields at that moment
 * rather than a stored value. The state field is an open mutable slot for others to read or
 * replace.
 */
package unnamed;

import java.util.function.Supplier;

/** The SDK's current request token; as a token generator (execute) it has no generator in the build and gives none. */
public final class TokenProvider implements SuspendCheck {
    private final Supplier<ByteString> source;
    /** The ironSource token bridge's provider state. */
    public Object state;

    public TokenProvider(Supplier<ByteString> source) {
        this.source = source;
    }

    public ByteString token() {
        return source.get();
    }

    @Override
    public Object execute(ContinuationHandle<?> continuation) {
        return null;
    }
}
