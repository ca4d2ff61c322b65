package unnamed;

/** A batch of events to encode. */
public final class BatchPayload {
}
