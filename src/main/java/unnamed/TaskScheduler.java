/*
 * Declares the single runTask entry that every scheduler implements.
 */
package unnamed;

/** Runs scheduled tasks; queued is true when the task comes off the priority queue (PrioritizedRunnable). */
public interface TaskScheduler {
    void runTask(ScheduledTask task, boolean queued);
}
