/*
 * Reads through to the Supplier on every load, so successive calls may return different values.
 */
package unnamed;

import java.util.function.Supplier;

/** The init state's remote source: load reads its current value. */
public final class RemoteStore {
    private final Supplier<Object> source;

    public RemoteStore(Supplier<Object> source) {
        this.source = source;
    }

    public Object load() {
        return source.get();
    }
}
