package unnamed;

/**
 * A final class with an empty body, holding nothing and doing nothing.
 */
public final class UpdateHandler {
}
