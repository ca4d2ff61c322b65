/*
 * Pairs a listener with the key and payload it should receive, plus a mutable delivered flag.
 */
package unnamed;

/**
 * One event waiting to be delivered to its listener; delivered is set once it has been.
 */
public final class PendingEvent {
    public final Listener listener;
    public final String key;
    public final Object payload;
    /**
     * Starts false, and nothing in this class sets it, so the delivering code must mark it.
     */
    public boolean delivered;

    public PendingEvent(Listener listener, String key, Object payload) {
        this.listener = listener;
        this.key = key;
        this.payload = payload;
    }

    public interface Listener {
        void onEvent(String key, Object payload);
    }
}
