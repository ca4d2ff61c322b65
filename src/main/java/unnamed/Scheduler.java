package unnamed;

/** The SDK's task scheduler, as the HTTP fetcher is given it. */
public final class Scheduler {
}
