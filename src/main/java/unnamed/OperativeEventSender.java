/*
 * Holds the collaborators used to queue operative events for upload or send them at once: request
 * factory, queue telemetry, request store, background worker source, coroutine scope, gateway and
 * diagnostic recorder. The constructor only stores them in final public fields, so every one must
 * be supplied at creation and none can be replaced later.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

/** Queues operative events for upload, or sends them at once. */
public final class OperativeEventSender {
    public final EventRequestFactory requestFactory;
    public final EventQueueTelemetry telemetry;
    public final RequestStore requestStore;
    public final BackgroundWorkerSource workScheduler;
    public final CoroutineScope scope;
    public final EventGateway gateway;
    public final DiagnosticEventRecorder diagnostics;

    public OperativeEventSender(EventRequestFactory requestFactory, EventQueueTelemetry telemetry, RequestStore requestStore,
            BackgroundWorkerSource workScheduler, CoroutineScope scope, EventGateway gateway, DiagnosticEventRecorder diagnostics) {
        this.requestFactory = requestFactory;
        this.telemetry = telemetry;
        this.requestStore = requestStore;
        this.workScheduler = workScheduler;
        this.scope = scope;
        this.gateway = gateway;
        this.diagnostics = diagnostics;
    }
}
