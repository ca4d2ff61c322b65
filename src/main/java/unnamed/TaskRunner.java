/*
 * Runs the pending task's action on the calling thread each time execute is called.
 */
package unnamed;

public final class TaskRunner extends TaskBase
{
  public final PendingTask task;

  public TaskRunner(PendingTask task)
  {
    this.task = task;
  }

  @Override
  public final void execute()
  {
    task.action.run();
  }
}
