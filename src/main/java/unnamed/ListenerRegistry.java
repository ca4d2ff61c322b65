/*
 * Keeps the analytics object given at construction; the class is not final, so subclasses may
 * extend it.
 */
package unnamed;

/**
 * The player's list of media sources: analytics hears the events of every source in it.
 */
public class ListenerRegistry {
    public final Object analytics;

    public ListenerRegistry(Object analytics) {
        this.analytics = analytics;
    }
}
