/*
 * Bundles a logger, a scope context and an event reporter with an atomic flag that records whether
 * success was sent.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

/** The SDK's initialization step: its log, whether success was reported, its scope context and event sink. */
public final class SuspendStep {
    public final DiagnosticLogger logger;
    /**
     * As an AtomicBoolean, a compareAndSet from false to true lets exactly one caller, across
     * threads, win the right to send success.
     */
    public final AtomicBoolean successSent = new AtomicBoolean();
    public final ScopeContext contextHolder;
    public final AnalyticsLogger eventReporter;

    public SuspendStep(DiagnosticLogger logger, ScopeContext contextHolder, AnalyticsLogger eventReporter) {
        this.logger = logger;
        this.contextHolder = contextHolder;
        this.eventReporter = eventReporter;
    }

    public Object execute(ContinuationHandle<?> continuation) {
        throw new UnsupportedOperationException("SuspendStep.execute is not known");
    }
}
