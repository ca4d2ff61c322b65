/*
 * Pairs a scheduled task with a priority so that wrappers can be sorted; when run, it hands the
 * task back to its owning scheduler.
 */
package unnamed;

public final class PrioritizedRunnable implements Comparable, Runnable {

  public final TaskScheduler owner;
  public final int priority;
  public final ScheduledTask task;

  public PrioritizedRunnable(TaskScheduler owner, int priority, ScheduledTask task) {
    this.owner = owner;
    this.task = task;
    this.priority = priority;
  }

  /**
   * Example: comparing priority 5 against 2 gives 2 - 5 = -3, so the priority-5 wrapper orders
   * first.
   */
  @Override
  public int compareTo(Object other) {
    // Higher priorities sort first.
    return ((PrioritizedRunnable) other).priority - priority;
  }

  @Override
  public void run() {
    // Always passes true as the second argument.
    owner.runTask(task, true);
  }
}
