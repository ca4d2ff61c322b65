/*
 * Passes eventListener up to ListenerRegistry and also keeps its own reference to it; handler
 * stays null until assigned.
 */
package unnamed;

/** The player's list of media sources; eventListener hears the events of every source in it. */
public final class SourceList extends ListenerRegistry {
    public final Object eventListener;
    /** The handler the sources' events are posted on. */
    public Object handler;

    public SourceList(Object eventListener) {
        super(eventListener);
        this.eventListener = eventListener;
    }
}
