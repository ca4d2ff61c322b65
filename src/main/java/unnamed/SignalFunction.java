/*
 * A function chosen by kind, used as one mapping step of signal collection.
 */
package unnamed;

import java.util.function.Function;

/**
 * A step of ExecutorTaskProvider's collection. Kind 1 turns the value read into the signal's
 * future; kind 0 turns a failure or timeout into a null signal, logged when logging is on.
 */
public final class SignalFunction implements Function<Object, Object> {
    public final ExecutorTaskProvider provider;
    public final byte kind;

    public SignalFunction(ExecutorTaskProvider provider, byte kind) {
        this.provider = provider;
        this.kind = kind;
    }

    @Override
    public Object apply(Object input) {
        switch (kind) {
            // Kind 0 casts input to Throwable, so it must only be applied to failures; it returns
            // null whether or not it logs.
            case 0:
                if (provider.loggingEnabled) {
                    AdLog.logWarning("Signal collection failed", (Throwable) input);
                }
                return null;
            default:
                // Every kind other than 0 wraps the value in an already-completed future.
                return FontAndFutureUtils.immediate(input);
        }
    }
}
