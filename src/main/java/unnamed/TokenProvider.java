package unnamed;

import java.util.function.Supplier;

/** The SDK's current request token. */
public final class TokenProvider {
    private final Supplier<ByteString3> source;
    /** The ironSource token bridge's provider state. */
    public Object state;

    public TokenProvider(Supplier<ByteString3> source) {
        this.source = source;
    }

    public ByteString3 token() {
        return source.get();
    }
}
