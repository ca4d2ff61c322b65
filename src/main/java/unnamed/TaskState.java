/*
 * Extends TaskWorker, so running it calls action on the running thread, which cancelWorker can
 * interrupt. executor and errorReporter are kept for whoever submits it.
 */
package unnamed;

import java.util.concurrent.Executor;

/** The pending work of an ExecutorTask: action, run on executor; a rejected run goes to errorReporter. */
public final class TaskState extends TaskWorker {
    public final Executor executor;
    public final RejectionReporter errorReporter;
    public final Runnable action;
    /** Hears the outcomes of the task's requests. */
    public TaskCallback callback;

    public TaskState(Executor executor, RejectionReporter errorReporter, Runnable action) {
        this.executor = executor;
        this.errorReporter = errorReporter;
        this.action = action;
    }

    @Override
    protected void work() {
        action.run();
    }
}
