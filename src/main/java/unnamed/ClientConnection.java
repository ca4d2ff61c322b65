/*
 * Declares one query that tells whether the connection is still open.
 */
package unnamed;

/** An HTTP client's connection to a server. */
public interface ClientConnection {
    boolean isOpen();
}
