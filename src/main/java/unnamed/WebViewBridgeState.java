/*
 * An immutable bundle of the five collaborators an ad web view's bridge works with: error log,
 * host container, context scope, metrics logger and diagnostic logger, all set once by the
 * constructor.
 */
package unnamed;

/** The JavaScript bridge of an ad web view, with the scope it works in and where it reports. */
public final class WebViewBridgeState {
    public final ErrorLog errorLog;
    public final BridgeHost container;
    public final ContextScope scope;
    public final MetricsLogger metrics;
    public final DiagnosticLogger logger;

    public WebViewBridgeState(ErrorLog errorLog, BridgeHost container, ContextScope scope, MetricsLogger metrics, DiagnosticLogger logger) {
        this.errorLog = errorLog;
        this.container = container;
        this.scope = scope;
        this.metrics = metrics;
        this.logger = logger;
    }
}
