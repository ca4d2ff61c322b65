/*
 * Lock-free single-value cell over an AtomicReference.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/** A value that is replaced only if it is still the one the caller read. */
public final class AtomicCounterConfiguration {
    private final AtomicReference<Object> value;

    public AtomicCounterConfiguration(Object initial) {
        this.value = new AtomicReference<>(initial);
    }

    public Object getValue() {
        return value.get();
    }

    /**
     * Compares by identity, not equals. Unless expected is the very object currently held, it
     * returns false and leaves the value unchanged.
     */
    public boolean compareAndSet(Object expected, Object update) {
        return value.compareAndSet(expected, update);
    }
}
