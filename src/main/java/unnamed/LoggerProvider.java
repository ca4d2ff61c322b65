/*
 * A Function0 whose invoke makes a new DiagnosticLogger named "UnityAds" on every call rather than
 * sharing one.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

/** Kind 12: makes the diagnostic logger of a token generator's dependencies. */
public final class LoggerProvider implements Function0<Object> {
    public LoggerProvider(TokenGenerator generator, byte kind) {
    }

    @Override
    public Object invoke() {
        return new DiagnosticLogger("UnityAds");
    }
}
