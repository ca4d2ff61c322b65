/*
 * Holds the handler that event posts go through and the listener that receives them; both are
 * fixed at construction.
 */
package unnamed;

/** A media source list: the handler its events are posted to and the listener that hears them. */
public final class EventSource {
    public final Object handler;
    public final Object eventListener;

    public EventSource(HandlerWrapper handler, MediaEventHandler eventListener) {
        this.handler = handler;
        this.eventListener = eventListener;
    }
}
