/*
 * Double-checked lazy holder: get reads the volatile field without locking and takes the lock only
 * while the field is still null.
 */
package unnamed;

import java.util.function.Supplier;

/**
 * Creates its value on the first get and hands out the same value after that.
 */
public final class LazyProvider {
    private final Supplier factory;
    private volatile Object value;

    public LazyProvider(Supplier factory) {
        this.factory = factory;
    }

    public Object get() {
        Object result = value;
        if (result == null) {
            synchronized (this) {
                result = value;
                // Checked again under the lock so that two racing threads run factory only once; a
                // null result is not kept, so factory runs again on the next get.
                if (result == null) {
                    result = factory.get();
                    value = result;
                }
            }
        }
        return result;
    }

    public Object getValue() {
        return get();
    }
}
