/*
 * Immutable holder for one backend name, set once at construction.
 */
package unnamed;

/**
 * Where a transport event goes: the name of the backend that delivers it.
 */
public final class EventRoute {
    public final String backendName;

    public EventRoute(String backendName) {
        this.backendName = backendName;
    }
}
