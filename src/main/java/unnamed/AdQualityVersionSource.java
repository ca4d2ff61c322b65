/*
 * Defers the version read to a Kotlin lazy whose initializer is a DispatchingSupplier of kind 0
 * bound to this source.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;

/** The ironSource Ad Quality SDK version, read once (null when unavailable). */
public final class AdQualityVersionSource {
    public final DiagnosticLogger logger;
    /**
     * LazyKt.lazy is synchronized by default, so only one thread runs the initializer at a time
     * and its value is then kept.
     */
    public final Lazy lazyValue = LazyKt.lazy(new DispatchingSupplier(this, (byte) 0));

    public AdQualityVersionSource(DiagnosticLogger logger) {
        this.logger = logger;
    }
}
