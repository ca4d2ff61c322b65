/*
 * Nothing is cached: each call to current asks source again, so results may differ between calls.
 */
package unnamed;

import java.util.function.Supplier;

/** A value read afresh each time. */
public final class CurrentValue {
    private final Supplier<Object> source;

    public CurrentValue(Supplier<Object> source) {
        this.source = source;
    }

    public Object current() {
        return source.get();
    }
}
