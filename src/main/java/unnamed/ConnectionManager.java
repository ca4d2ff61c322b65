/*
 * A pool-style connection manager: it hands out a connection for a route, takes it back along with
 * how long it stays reusable, and shuts down.
 */
package unnamed;

/** Hands out pooled connections for routes and takes them back. */
public interface ConnectionManager {
    void releaseConnection(ManagedConnection connection, long validDuration);

    SchemeTable getRegistry();

    ConnectionRequest requestConnection(ConnectionRoute route, Object state);

    void shutdown();
}
