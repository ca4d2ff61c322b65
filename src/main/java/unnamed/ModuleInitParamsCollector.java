/*
 * Keeps the InitModuleDiscovery registry and the AnalyticsLogger passed to it, both fixed at
 * construction; it has no other state or behavior.
 */
package unnamed;

/** Collects the init params of the discovered init modules, reporting diagnostics to analyticsLogger. */
public final class ModuleInitParamsCollector {
    public final InitModuleDiscovery registry;
    public final AnalyticsLogger analyticsLogger;

    public ModuleInitParamsCollector(InitModuleDiscovery registry, AnalyticsLogger analyticsLogger) {
        this.registry = registry;
        this.analyticsLogger = analyticsLogger;
    }
}
