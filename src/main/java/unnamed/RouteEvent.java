/*
 * Immutable wrapper around one routing key of any type.
 */
package unnamed;

/** An event routed by its key. */
public final class RouteEvent {
    public final Object key;

    public RouteEvent(Object key) {
        this.key = key;
    }
}
