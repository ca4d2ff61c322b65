/*
 * A constant provider built only through wrap, which rejects null values.
 */
package unnamed;

/** Provides the one value it was built around. */
public final class SingletonProvider implements ValueProvider {
    private final Object value;

    private SingletonProvider(Object value) {
        this.value = value;
    }

    public static SingletonProvider wrap(Object value) {
        if (value == null) {
            throw new NullPointerException("value");
        }
        // An existing SingletonProvider is returned as it is, so wrapping twice yields the same
        // instance rather than a provider of a provider.
        return value instanceof SingletonProvider ? (SingletonProvider) value : new SingletonProvider(value);
    }

    @Override
    public Object current() {
        return value;
    }
}
