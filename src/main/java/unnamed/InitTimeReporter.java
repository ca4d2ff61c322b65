/*
 * Holds a coroutine context and a metrics logger. InitTimeReportCoroutine records each timing
 * through this instance's metrics.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

/** Reports how long SDK initialization took, on dispatcher, to metrics. */
public final class InitTimeReporter {
    public final CoroutineContext dispatcher;
    public final MetricsLogger metrics;

    public InitTimeReporter(CoroutineContext dispatcher, MetricsLogger metrics) {
        this.dispatcher = dispatcher;
        this.metrics = metrics;
    }
}
