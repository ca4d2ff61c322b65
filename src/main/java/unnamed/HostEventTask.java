/*
 * The kind byte picks the action only at run time. Kind 6 casts host to NavigationHost and passes
 * event to its listener. Any other kind throws IllegalStateException on the running thread rather
 * than at construction.
 */
package unnamed;

/**
 * A runnable that delivers an event code to a host, as its kind byte picks.
 * Kind 6: a navigation event to the NavigationHost's listener.
 */
public final class HostEventTask implements Runnable {
    /**
     * For kind 6 this must be a NavigationHost, or run throws ClassCastException.
     */
    public final Object host;
    public final int event;
    public final byte kind;

    public HostEventTask(Object host, int event, byte kind) {
        this.host = host;
        this.event = event;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 6: {
                // The listener may have been cleared since the event was queued.
                NavigationListener listener = ((NavigationHost) host).listener;
                if (listener != null) {
                    listener.onNavigationEvent(event);
                }
                return;
            }
            default:
                throw new IllegalStateException("HostEventTask kind " + kind);
        }
    }
}
