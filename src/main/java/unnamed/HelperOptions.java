package unnamed;

/**
 * Options handed to the kind-18 helper, which reads none of them.
 */
public final class HelperOptions {
}
