/*
 * Takes six providers as constructor arguments: context, clock, settings, reporter, storage and
 * defaults.
 */
package unnamed;

/** The signal collector's factory, built from its six dependencies. */
public final class SignalsFactory {
    public SignalsFactory(ValueProvider context, SingletonProvider clock, ValueProvider settings, ReporterFactory reporter,
            SingletonProvider storage, SingletonProvider defaults) {
    }
}
