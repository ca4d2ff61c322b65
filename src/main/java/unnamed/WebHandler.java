package unnamed;

/**
 * A final class without fields or methods.
 */
public final class WebHandler {
}
