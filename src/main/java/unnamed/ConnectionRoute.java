package unnamed;

/** The route a pooled connection is opened for. */
public final class ConnectionRoute {
}
