/*
 * Wraps a Supplier so that the delegate runs on the first successful get and its result is cached
 * for later calls, using double-checked locking on a volatile flag. If the delegate throws, the
 * flag stays false and the next get tries again.
 */
package unnamed;

import java.io.Serializable;

public final class MemoizedSupplier implements Supplier, Serializable {
    public final Supplier delegate;
    /**
     * The flag is written after value, so a thread that reads it as true also sees the cached
     * value. Both fields are transient, so a copy made by Java serialization starts uninitialized
     * and calls the delegate again.
     */
    public transient volatile boolean initialized;
    public transient Object value;
    private static final long serialVersionUID = 0L;

    public MemoizedSupplier(Supplier delegate) {
        this.delegate = delegate;
    }

    public final Object get() {
        Object object;
        if (!this.initialized) {
            synchronized (this) {
                // Checking again under the lock stops two threads that both saw false from each
                // running the delegate.
                if (!this.initialized) {
                    object = this.delegate.get();
                    this.value = object;
                    this.initialized = true;
                    return object;
                }
            }
        }
        return this.value;
    }

    public final String toString() {
        Object description;
        StringBuilder sb = new StringBuilder();
        sb.append("Suppliers.memoize(");
        if (this.initialized) {
            description = new StringBuilder().append("<supplier that returned ").append(this.value).append('>').toString();
        } else {
            // Before the first get, the delegate's own text is shown, so printing never triggers
            // the delegate.
            description = this.delegate;
        }
        sb.append(description);
        sb.append(")");
        return sb.toString();
    }
}
