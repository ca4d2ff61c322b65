/*
 * A single-method interface that delivers one notification to the listener given.
 */
package unnamed;

/** Delivers one notification to a listener. */
public interface ListenerDispatcher {
    void dispatch(Object listener);
}
