/*
 * When run, adds one event to the scheduler's pending collection for the backend named by the
 * event's route.
 */
package unnamed;

/**
 * Kind 0: stores a decorated transport event with the scheduler, under its route's backend.
 */
public final class ScheduleEventTask implements Runnable {
    public final byte kind;
    public final EventScheduler scheduler;
    public final EventRoute route;
    public final EventRecord event;

    public ScheduleEventTask(EventScheduler scheduler, EventRoute route, EventRecord event, byte kind) {
        this.kind = kind;
        this.scheduler = scheduler;
        this.route = route;
        this.event = event;
    }

    @Override
    public void run() {
        // The event is added as it is to whatever pendingFor returns, with no copy and no check
        // for duplicates.
        scheduler.pendingFor(route.backendName).add(event);
    }
}
