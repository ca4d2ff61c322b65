/*
 * A connection contract whose only method reports no TLS session by default; implementers may
 * override it.
 */
package unnamed;

import javax.net.ssl.SSLSession;

/** A connection handed out by a ConnectionManager. */
public interface ManagedConnection {
    /** The TLS session of the connection; null when it is not a TLS connection. */
    default SSLSession getSslSession() {
        return null;
    }
}
