/*
 * Static helpers that each return a new AdFuture: a timed wrapper, an already-failed future, and a
 * fallback for one chosen failure type. The Adjust id is read through reflection, so this class
 * has no compile-time link to Adjust.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/** Steps over AdFutures; each step gives a new future and leaves its input as it is. */
public final class AdjustProbe {

    /** The outcome of input, or a TimeoutException when it takes longer; input is then cancelled. */
    public static AdFuture withTimeout(AdFuture input, long timeout, TimeUnit unit, ScheduledExecutorService scheduler) {
        AdFuture result = new AdFuture();
        // input is cancelled only when completeExceptionally reports that it was the timeout that
        // settled result.
        ScheduledFuture<?> timer = scheduler.schedule(() -> {
            // For example, a timeout of 5 in SECONDS gives the message "Timed out after 5
            // SECONDS".
            if (result.completeExceptionally(new TimeoutException("Timed out after " + timeout + " " + unit))) {
                input.cancel(true);
            }
        }, timeout, unit);
        input.whenComplete((value, error) -> {
            // Cancelling the timer, without interrupting it, keeps an input that has already
            // finished from later firing a timeout.
            timer.cancel(false);
            result.settle(value, error);
        });
        return result;
    }

    public static void warn(String tag, String message) {
        android.util.Log.w(tag, message);
    }

    /** The Adjust id through Adjust's direct getAdid() (called by reflection); null when there is none. */
    public static String fetchAdjustAdid() {
        try {
            // getAdid is static, so invoke takes null as its target. Any failure, including Adjust
            // being absent, is logged and gives null.
            return (String) Class.forName("com.adjust.sdk.Adjust").getMethod("getAdid").invoke(null);
        } catch (Exception e) {
            SdkLog.log("Reflection", "getAdid failed: " + e);
            return null;
        }
    }

    /** A future already failed with failure. */
    public static AdFuture immediate(Throwable failure) {
        AdFuture future = new AdFuture();
        future.completeExceptionally(failure);
        return future;
    }

    /** When input fails with a failure of type, the result takes the outcome of fallback's future for it. */
    public static AdFuture catchingAsync(SignalFuture input, Class<? extends Throwable> type, AsyncFallback fallback, Executor executor) {
        AdFuture result = new AdFuture();
        AdFuture.of(input).whenComplete((value, error) -> {
            // A success, or a failure of any other type, passes straight through to result
            // unchanged.
            if (error == null || !type.isInstance(error)) {
                result.settle(value, error);
                return;
            }
            // The fallback runs on executor; the value or error of its future then settles result.
            FontAndFutureUtils.runStep(result, executor, () -> AdFuture.of(fallback.apply(error)).whenComplete(result::settle));
        });
        return result;
    }
}
