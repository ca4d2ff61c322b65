package unnamed;

/** The player's list of media sources; eventListener hears the events of every source in it. */
public final class SourceList {
    public final Object eventListener;

    public SourceList(Object eventListener) {
        this.eventListener = eventListener;
    }
}
