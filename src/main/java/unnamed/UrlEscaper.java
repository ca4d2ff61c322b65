package unnamed;

/**
 * A final class with no fields or methods; it carries no behavior.
 */
public final class UrlEscaper {
}
