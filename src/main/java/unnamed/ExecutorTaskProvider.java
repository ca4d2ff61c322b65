/*
 * Collects a signal asynchronously under a timeout and reports a fixed priority of 40. collect
 * first asks a shared helper for a status, passing the context and a fixed number. Only when that
 * status is 0 or 2 does a SignalTask run on BackgroundExecutor to fill the SignalOutput. The
 * output is then wrapped as a future and transformed by a SignalFunction built with 1 on the
 * TaskExecutor. That result is bounded by the COLLECT_TIMEOUT flag, read as milliseconds, on the
 * scheduled executor. Any Throwable from the chain, including the timeout, is recovered by a
 * SignalFunction built with 0.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class ExecutorTaskProvider implements SignalCollector {

    public final Context context;
    public final SignalConfig gmsConfig;
    public final ScheduledExecutorService executor;
    public final TaskExecutor scheduler;
    public final boolean cacheEnabled;
    public final boolean loggingEnabled;

    public ExecutorTaskProvider(SignalConfig gmsConfig, Context context, ScheduledExecutorService scheduledExecutorService, TaskExecutor taskExecutor, int i, boolean cacheEnabled, boolean loggingEnabled) {
        this.gmsConfig = gmsConfig;
        this.context = context;
        this.executor = scheduledExecutorService;
        this.scheduler = taskExecutor;
        this.cacheEnabled = cacheEnabled;
        this.loggingEnabled = loggingEnabled;
    }

    @Override
    public final int getPriority() {
        return 40;
    }

    @Override
    public final SignalFuture collect() {
        SignalOutput result = new SignalOutput();
        SettingsType settings = AdsGlobals.instance.settings;
        com.google.android.gms.common.a availability = com.google.android.gms.common.a.b;
        Context ctx = this.context;
        int status = availability.b(ctx, 12451000);
        if (status == 0 || status == 2) {
            BackgroundExecutor.INSTANCE.execute(new SignalTask(this.gmsConfig, ctx, result));
        }
        AdFuture futureWrapper = AdFuture.of(result);
        SignalFunction function = new SignalFunction(this, (byte) 1);
        TaskExecutor executor = this.scheduler;
        FluentResult future = FontAndFutureUtils.flatMap(futureWrapper, function, executor);
        FlagDefinition key = AdFlags.COLLECT_TIMEOUT;
        return FontAndFutureUtils.catching(AdjustProbe.withTimeout(future, (Long) FlagHolder.instance.flags.get(key), TimeUnit.MILLISECONDS, this.executor), Throwable.class,
                new SignalFunction(this, (byte) 0), executor);
    }
}
