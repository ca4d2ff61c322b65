/*
 * Holds a context provider, two singleton providers and a kind byte, all fixed at construction. It
 * declares no methods.
 */
package unnamed;

/** Builds the reporter from the context, the executor and the timer, by kind. */
public final class ReporterFactory {
    public final ValueProvider context;
    public final SingletonProvider executor;
    public final SingletonProvider timer;
    public final byte kind;

    public ReporterFactory(ValueProvider context, SingletonProvider executor, SingletonProvider timer, byte kind) {
        this.context = context;
        this.executor = executor;
        this.timer = timer;
        this.kind = kind;
    }
}
