package unnamed;

/** A request's payload. */
public final class Payload {
}
