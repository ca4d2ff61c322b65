/*
 * Declares a single release call with no arguments and no result.
 */
package unnamed;

/** A client of a session; release ends its use of the session. */
public interface SessionClient {
    void release();
}
