/*
 * Reports task outcomes to a ResultCallback. Success, error and message events each become a
 * CallbackResult that carries the event code. The timestamp, message or exception is filled where
 * it applies, and messages use -1 as the timestamp. The base reporter is given the task of a fresh
 * TaskCompletionSource and false.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.concurrent.ExecutorService;

public final class ResultReporter extends AbstractTaskReporter {
    public final ResultCallback callback;

    public ResultReporter(Context context, ExecutorService executor, ResultCallback callback) {
        super(context, executor, new TaskCompletionSource().getTask(), false);
        this.callback = callback;
    }

    @Override
    public final void onSuccess(int event, long timestamp) {
        // On success, both the message and the error are left null.
        callback.onResult(new CallbackResult(event, timestamp, null, null));
        TaskCompletionSource source = new TaskCompletionSource();
        source.setResult(Boolean.TRUE);
        source.getTask();
    }

    @Override
    public final void onError(int event, long timestamp, Exception error) {
        callback.onResult(new CallbackResult(event, timestamp, null, error));
        TaskCompletionSource source = new TaskCompletionSource();
        source.setResult(Boolean.TRUE);
        source.getTask();
    }

    @Override
    public final void onMessage(int event, String message) {
        callback.onResult(new CallbackResult(event, -1, message, null));
        TaskCompletionSource source = new TaskCompletionSource();
        source.setResult(Boolean.TRUE);
        source.getTask();
    }
}
