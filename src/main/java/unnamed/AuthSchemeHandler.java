/*
 * Contract an authentication scheme exposes: whether it is connection-bound and whether its
 * exchange has completed.
 */
package unnamed;

/** An HTTP authentication scheme. */
public interface AuthSchemeHandler {
    /** Whether the authentication holds for the whole connection rather than one request. */
    boolean isConnectionBound();

    boolean isComplete();
}
