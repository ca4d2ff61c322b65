package unnamed;

/**
 * An empty final class usable only as a type name.
 */
public final class WebType {
}
