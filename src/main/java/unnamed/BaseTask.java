/*
 * All four hooks do nothing by default. The no-argument constructor leaves future null; the
 * three-argument one stores future and ignores both boolean flags.
 */
package unnamed;

/**
 * Base of two kinds of task. ExecutorTask: a task over its inputs (future) that schedules, cancels and releases its
 * pending work. ShutdownTask: a plain task run through execute(). Each overrides only its own steps.
 */
public abstract class BaseTask {
    public ExecutorConfig future;

    public BaseTask() {
    }

    public BaseTask(ExecutorConfig future, boolean flag, boolean logWarnings) {
        this.future = future;
    }

    public void execute() {
    }

    public void cancelPending() {
    }

    public void releaseResources(int reason) {
    }

    public void scheduleTask() {
    }
}
