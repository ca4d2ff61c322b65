package unnamed;

/** The outcome of a worker's work, as its result future is settled with. */
public final class WorkerResult {
}
