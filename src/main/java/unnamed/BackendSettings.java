package unnamed;

/**
 * Told when scheduling a transport event has finished.
 */
public interface BackendSettings {
}
