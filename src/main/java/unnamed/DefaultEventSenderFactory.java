/*
 * One EventSender is created at class initialization, and getInstance always returns it.
 */
package unnamed;

/**
 * Holds the event sender shared by interstitial, banner and native ads.
 */
public final class DefaultEventSenderFactory {
    private static final EventSender INSTANCE = new EventSender();

    public static EventSender getInstance() {
        return INSTANCE;
    }
}
