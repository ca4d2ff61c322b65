/*
 * Implements a two-argument suspend lambda. create copies the captured elapsed, reporter and name
 * onto a new completion. invoke builds that copy and calls invokeSuspend at once, which records
 * the timing without ever suspending.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Records the time since elapsed's mark, in milliseconds, as the metric name through reporter. */
public final class InitTimeReportCoroutine extends AbstractSuspendLambda implements Function2 {
    private final ElapsedTime elapsed;
    private final InitTimeReporter reporter;
    private final String name;

    public InitTimeReportCoroutine(ElapsedTime elapsed, InitTimeReporter reporter, String name, CoroutineContinuation completion) {
        // Arity 2 covers the scope and the completion passed to invoke.
        super(2, completion);
        this.elapsed = elapsed;
        this.reporter = reporter;
        this.name = name;
    }

    @Override
    public CoroutineContinuation create(Object value, CoroutineContinuation completion) {
        return new InitTimeReportCoroutine(elapsed, reporter, name, completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((InitTimeReportCoroutine) create(scope, (CoroutineContinuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        // A failure delivered as the resume result is rethrown before any metric is recorded.
        ResultChecks.throwOnFailure(result);
        // Each run records once, with null as the third argument. TimeUtils converts the elapsed
        // value into milliseconds.
        reporter.metrics.record(name, TimeUtils.toMillis(elapsed.elapsed()), null);
        // Returning Unit straight away means the coroutine completes without suspending.
        return Unit.INSTANCE;
    }
}
