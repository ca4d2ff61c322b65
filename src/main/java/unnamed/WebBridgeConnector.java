package unnamed;

/**
 * A final class with no members; only its type is present.
 */
public final class WebBridgeConnector {
}
