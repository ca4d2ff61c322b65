package unnamed;

/** The service container's configuration store. */
public final class ConfigStore {
}
