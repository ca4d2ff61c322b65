package unnamed;

/** A task handed to a TaskScheduler. */
public interface ScheduledTask {
}
