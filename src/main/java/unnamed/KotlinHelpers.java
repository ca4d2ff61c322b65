/*
 * Static factory for LazyValue that passes the thread-safety mode and initializer straight
 * through; it cannot be instantiated.
 */
package unnamed;

public final class KotlinHelpers {
    private KotlinHelpers() {
    }

    /** A lazy value made by initializer, guarded as mode says. */
    public static <T> LazyValue<T> createLazy(kotlin.LazyThreadSafetyMode mode, kotlin.jvm.functions.Function0<? extends T> initializer) {
        return new LazyValue<>(mode, initializer);
    }
}
