package unnamed

class WebViewBridgeLauncher(
    val telemetry: ErrorLog,
    val logger: MetricsLogger,
    val telemetry2: DiagnosticLogger,
) {
    suspend fun launchWebViewBridge(container: BridgeHost, scope: ContextScope): WebViewBridgeState {
        val bridge = WebViewBridgeState(telemetry, container, scope, logger, telemetry2)
        // Registered before returning, so the caller receives a bridge the container can already
        // reach.
        container.addInterface(bridge, "webviewbridge")
        return bridge
    }
}
