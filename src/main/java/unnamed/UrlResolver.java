package unnamed;

/**
 * An empty final class, defining neither state nor operations.
 */
public final class UrlResolver {
}
