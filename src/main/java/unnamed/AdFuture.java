/*
 * Adapts any SignalFuture to a CompletableFuture. of copies the outcome of a foreign future once
 * that future finishes, and addListener schedules listeners on the given executor when this future
 * completes in any way.
 */
package unnamed;

import java.util.concurrent.CancellationException;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

/** A SignalFuture that is completed once, with a value or a failure. */
public class AdFuture extends CompletableFuture<Object> implements SignalFuture {

    /** The future itself when it is an AdFuture, otherwise one that takes its outcome. */
    public static AdFuture of(SignalFuture future) {
        // An AdFuture is returned as is, so no second listener or extra completion step is added.
        if (future instanceof AdFuture) {
            return (AdFuture) future;
        }
        AdFuture result = new AdFuture();
        future.addListener(() -> {
            try {
                result.complete(future.get());
            } catch (ExecutionException e) {
                // Unwraps the ExecutionException so that the wrapper fails with the original
                // cause.
                result.completeExceptionally(e.getCause());
            } catch (CancellationException | InterruptedException e) {
                // An interruption is turned into a cancellation, not a failure.
                result.cancel(false);
            }
        }, Runnable::run);
        return result;
    }

    @Override
    public void addListener(Runnable listener, Executor executor) {
        // whenComplete fires for values, failures and cancellation alike, and fires at once if the
        // future is already complete.
        whenComplete((value, error) -> executor.execute(listener));
    }

    /** Completes with value, or fails with error when there is one. */
    final void settle(Object value, Throwable error) {
        // A non-null error takes precedence even when a value is also passed.
        if (error != null) {
            completeExceptionally(error);
        } else {
            complete(value);
        }
    }
}
