/*
 * One EventSender is made when the class loads and returned to every caller.
 */
package unnamed;

/**
 * Holds the event sender used for rewarded video.
 */
public final class RewardedEventSenderFactory {
    private static final EventSender INSTANCE = new EventSender();

    public static EventSender getInstance() {
        return INSTANCE;
    }
}
