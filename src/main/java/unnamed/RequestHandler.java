package unnamed;

/**
 * A final class declaring no members of its own.
 */
public final class RequestHandler {
}
