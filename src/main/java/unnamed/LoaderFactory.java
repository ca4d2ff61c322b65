/*
 * A factory that takes the ad loader's eight dependency providers: name, signals, context,
 * storage, defaults, config, UI executor and random.
 */
package unnamed;

/** Builds the ad loader from its dependencies. */
public final class LoaderFactory {
    public LoaderFactory(ValueProvider name, SingletonProvider signals, ValueProvider context, SingletonProvider storage,
            SingletonProvider defaults, ConfigProvider config, SingletonProvider uiExecutor, SingletonProvider random) {
    }
}
