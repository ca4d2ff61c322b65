/*
 * Records a metric timing one lazy service resolution, then reports the init time since startMark
 * under initName on the reporter's dispatcher. After the report it cancels the scope.
 */
package unnamed

import kotlinx.coroutines.cancel

class DiTimingCoroutine(
    private val initName: String,
    private val startMark: Long,
    private val scope: ContextScope,
    private val metricsLazy: LazyValue<MetricsLogger>,
    private val serviceLazy: LazyValue<InitTimeReporter>,
) {
    suspend fun invoke() {
        val metricsLogger = metricsLazy.getValue()
        // The mark is taken after the metrics logger resolves, so the metric covers only resolving
        // the reporter.
        val elapsed = MonotonicClock.markNow()
        val reporter = serviceLazy.getValue()
        val durationMs = TimeUtils.toDouble(ElapsedTime.elapsedNow(elapsed))
        MetricsRecorder.recordMetric(
            metricsLogger,
            "native_init_di_resolution_time",
            durationMs,
            null, null, null, null, null, 252,
        )
        val elapsedTime = ElapsedTime(startMark)
        CoroutineScopeHelper.runWithContext(
            reporter.dispatcher,
            InitTimeReportCoroutine(elapsedTime, reporter, initName, null),
        )
        scope.cancel(null)
    }
}
