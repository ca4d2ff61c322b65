/*
 * Waits on a future and routes its result. The value goes to the SuccessCallback, while any
 * failure is logged and the callback is skipped.
 */
package unnamed;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

/** Runs once a future is done: a success goes to the callback, a failure is logged. */
public final class CallbackRunner implements Runnable {
    public final Future future;
    public final SuccessCallback callback;
    public final byte kind;

    public CallbackRunner(Future future, SuccessCallback callback, byte kind) {
        this.future = future;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void run() {
        Object value;
        try {
            // Blocks until the future completes, so run belongs on a thread that is allowed to
            // wait.
            value = future.get();
        } catch (ExecutionException e) {
            // Unwraps the ExecutionException so the log shows the exception the step itself threw.
            LogUtil.error("Step failed", e.getCause());
            return;
        } catch (Exception e) {
            // Also catches interruption and cancellation, and both skip the callback like any
            // other failure.
            LogUtil.error("Step failed", e);
            return;
        }
        callback.onSuccess(value);
    }
}
