/*
 * Holds the six collaborators a diagnostic upload needs, all fixed at construction and exposed as
 * final fields. No sending logic runs in this class itself.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

/** Queues diagnostic event batches for upload, or sends them at once. */
public final class DiagnosticEventSender {
    public final EventRequestFactory requestFactory;
    public final EventQueueTelemetry telemetry;
    public final RequestStore requestStore;
    public final BackgroundWorkerSource workScheduler;
    public final CoroutineScope scope;
    public final EventGateway gateway;

    /**
     * Every argument is stored as given, with no null checks.
     */
    public DiagnosticEventSender(EventRequestFactory requestFactory, EventQueueTelemetry telemetry, RequestStore requestStore,
            BackgroundWorkerSource workScheduler, CoroutineScope scope, EventGateway gateway) {
        this.requestFactory = requestFactory;
        this.telemetry = telemetry;
        this.requestStore = requestStore;
        this.workScheduler = workScheduler;
        this.scope = scope;
        this.gateway = gateway;
    }
}
