package unnamed;

/**
 * A final class with no members to use.
 */
public final class WebInterface {
}
