/*
 * Links a leased pool entry, its manager and its socket. isOpen checks the socket, shutdown closes
 * it, and detach drops all three references.
 */
package unnamed;

import java.io.IOException;
import java.net.Socket;

/** A connection leased from a pool: its entry, the manager it came from and its socket. */
public final class PooledConnection implements ManagedConnection {
    public PoolEntry poolEntry;
    public Object manager;
    public boolean markedReusable;
    public Socket socket;

    public boolean isOpen() {
        return socket != null && !socket.isClosed();
    }

    public void shutdown() throws IOException {
        if (socket != null) {
            socket.close();
        }
    }

    public void detach() {
        // detach does not close the socket, so call shutdown first when it must be closed;
        // afterwards isOpen is false.
        poolEntry = null;
        manager = null;
        socket = null;
    }
}
