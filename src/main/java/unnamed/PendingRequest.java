package unnamed;

/** A request waiting for its result. */
public final class PendingRequest {
}
