package unnamed;

/** Builds the signal collector from its six dependencies. */
public final class SignalsFactory {
    public final ValueProvider context;
    public final SingletonProvider clock;
    public final ValueProvider settings;
    public final ReporterFactory reporter;
    public final SingletonProvider storage;
    public final SingletonProvider defaults;

    public SignalsFactory(ValueProvider context, SingletonProvider clock, ValueProvider settings, ReporterFactory reporter,
            SingletonProvider storage, SingletonProvider defaults) {
        this.context = context;
        this.clock = clock;
        this.settings = settings;
        this.reporter = reporter;
        this.storage = storage;
        this.defaults = defaults;
    }
}
