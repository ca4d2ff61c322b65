package unnamed;

/** Told when an event happens. */
public interface EventObserver {
    void onEvent();
}
