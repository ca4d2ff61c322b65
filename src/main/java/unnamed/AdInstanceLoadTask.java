/*
 * Holds the mutable fields that a single load shares across its callbacks. finished starts false,
 * and every task gets a new StartTime when it is created.
 */
package unnamed;

/**
 * One ironSource ad instance load in progress. Only the first outcome (DispatchRunnable kind 14
 * or 15) is reported; it cancels timeoutTimer and reports against taskStartedTime.
 */
public final class AdInstanceLoadTask {
    public boolean finished;
    public Object timeoutTimer;
    public Object taskStartedTime = new StartTime();
    public Object eventContext;
    public Object logger;
    public Object loadListener;
    public Object dependencies;
}
