/*
 * Creates a bridge state from the logging dependencies and the host, registers it on the host as
 * webviewbridge and returns it.
 */
package unnamed

class WebViewBridgeLauncher(
    val errorLog: ErrorLog,
    val metrics: MetricsLogger,
    val logger: DiagnosticLogger,
) {
    suspend fun launchWebViewBridge(container: BridgeHost, scope: ContextScope): WebViewBridgeState {
        val bridge = WebViewBridgeState(errorLog, container, scope, metrics, logger)
        container.addInterface(bridge, "webviewbridge")
        return bridge
    }
}
