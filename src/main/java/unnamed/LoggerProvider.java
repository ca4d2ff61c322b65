package unnamed;

import kotlin.jvm.functions.Function0;

/** Kind 12: makes the diagnostic logger of a token generator's dependencies. */
public final class LoggerProvider implements Function0<Object> {
    public final byte kind;
    private final TokenGenerator generator;

    public LoggerProvider(TokenGenerator generator, byte kind) {
        this.kind = kind;
        this.generator = generator;
    }

    @Override
    public Object invoke() {
        return new DiagnosticLogger("UnityAds");
    }
}
