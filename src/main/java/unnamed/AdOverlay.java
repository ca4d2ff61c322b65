/*
 * Takes the session as a plain Object, so any session type can be bound.
 */
package unnamed;

/** The overlay of an AdWebView; measurement sessions are bound to it. */
public interface AdOverlay {
    void bindSession(Object session);
}
