/*
 * A held call that can notify a listener, expose its Payload and drop its listener.
 */
package unnamed;

/** A call held for a listener. */
public interface ListenerCall {
    void notifyListener(Object listener);

    Payload getPayload();

    void clearListener();
}
