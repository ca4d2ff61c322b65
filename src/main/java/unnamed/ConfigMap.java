package unnamed;

/**
 * Has no members of its own.
 */
public final class ConfigMap {
}
