package unnamed;

/** Builds the ad loader from its dependencies. */
public final class LoaderFactory {
    public final ValueProvider name;
    public final SingletonProvider signals;
    public final ValueProvider context;
    public final SingletonProvider storage;
    public final SingletonProvider defaults;
    public final ConfigProvider config;
    public final SingletonProvider uiExecutor;
    public final SingletonProvider random;

    public LoaderFactory(ValueProvider name, SingletonProvider signals, ValueProvider context, SingletonProvider storage,
            SingletonProvider defaults, ConfigProvider config, SingletonProvider uiExecutor, SingletonProvider random) {
        this.name = name;
        this.signals = signals;
        this.context = context;
        this.storage = storage;
        this.defaults = defaults;
        this.config = config;
        this.uiExecutor = uiExecutor;
        this.random = random;
    }
}
