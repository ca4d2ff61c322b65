package unnamed;

/**
 * A backend that delivers transport events.
 */
public interface TransportBackend {
}
