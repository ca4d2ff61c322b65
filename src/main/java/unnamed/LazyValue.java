/*
 * Wraps a Kotlin Lazy so Java code gets a value that the initializer computes on the first
 * getValue and that is returned unchanged afterwards.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

/** A value made by initializer on first use, then kept. */
public final class LazyValue<T> {
    private final Lazy<T> lazy;

    public LazyValue(Function0<? extends T> initializer) {
        // Kotlin's lazy without a mode is synchronized, so the initializer runs at most once even
        // when several threads ask at the same time.
        lazy = LazyKt.lazy(initializer);
    }

    public LazyValue(kotlin.LazyThreadSafetyMode mode, Function0<? extends T> initializer) {
        lazy = LazyKt.lazy(mode, initializer);
    }

    public T getValue() {
        return lazy.getValue();
    }
}
