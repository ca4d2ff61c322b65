/*
 * The event that gets stored is whatever decorate returns, not the argument passed in.
 */
package unnamed;

/**
 * A transport backend that adds its own data to an event before the event is stored.
 */
public interface EventBackend extends TransportBackend {
    EventRecord decorate(EventRecord event);
}
