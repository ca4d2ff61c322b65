package unnamed;

/**
 * A final class with no fields, constructors or methods.
 */
public final class RequestRetrier {
}
