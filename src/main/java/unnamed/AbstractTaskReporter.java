/*
 * Keeps the context, executor, task and flag given at construction for subclasses. Subclasses
 * handle successes and errors, each with an event code and timestamp, and text messages with an
 * event code.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.tasks.Task;

import java.util.concurrent.ExecutorService;

/** Receives the outcomes of a task; subclasses decide where each outcome goes. */
public abstract class AbstractTaskReporter {
    public final Context context;
    public final ExecutorService executor;
    public final Task task;
    public final boolean flag;

    public AbstractTaskReporter(Context context, ExecutorService executor, Task task, boolean flag) {
        this.context = context;
        this.executor = executor;
        this.task = task;
        this.flag = flag;
    }

    public abstract void onSuccess(int event, long timestamp);

    public abstract void onError(int event, long timestamp, Exception error);

    public abstract void onMessage(int event, String message);
}
