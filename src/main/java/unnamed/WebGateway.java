package unnamed;

/**
 * An empty final class that declares nothing.
 */
public final class WebGateway {
}
