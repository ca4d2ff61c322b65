/*
 * Stores two loggers and a class loader. It also wraps a kind-6 DispatchingSupplier in
 * kotlin.Lazy, so the supplier runs on the first read of modules and its result is reused.
 * LazyKt.lazy's default mode synchronizes that first run.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;

/** The UnityAdsInitModuleListener implementations on the class path, discovered once. */
public final class InitModuleDiscovery {
    public final DiagnosticLogger logger;
    public final AnalyticsLogger analytics;
    public final ClassLoader classLoader;
    public final Lazy modules = LazyKt.lazy(new DispatchingSupplier(this, (byte) 6));

    public InitModuleDiscovery(DiagnosticLogger logger, AnalyticsLogger analytics, ClassLoader classLoader) {
        this.logger = logger;
        this.analytics = analytics;
        this.classLoader = classLoader;
    }
}
