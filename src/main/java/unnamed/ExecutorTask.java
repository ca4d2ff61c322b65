/*
 * Wraps a TaskState that scheduleTask runs on that state's own executor; cancelPending forwards to
 * the same state, and releaseResources clears what the task holds.
 */
package unnamed;

import java.util.concurrent.RejectedExecutionException;

// Subclass of BaseTask for executor-based tasks
public final class ExecutorTask extends BaseTask {

    public TaskState state;

    public ExecutorTask(ExecutorConfig config, boolean flag, boolean logWarnings) {
        super(config, flag, logWarnings);
    }

    @Override
    public final void cancelPending() {
        TaskWorker worker = this.state;
        if (worker != null) {
            worker.cancelWorker();
        }
    }

    @Override
    public final void releaseResources(int cancelConfirmed) {
        future = null;
        // Only a value of exactly 1 drops the state; any other value keeps it, so cancelPending
        // and scheduleTask can still reach it.
        if (cancelConfirmed == 1) {
            state = null;
        }
    }

    @Override
    public final void scheduleTask() {
        TaskState taskState = state;
        if (taskState != null) {
            try {
                taskState.executor.execute(taskState);
            } catch (RejectedExecutionException e) {
                taskState.errorReporter.reportRejection(e);
            }
        }
    }
}
