/*
 * Forwards each tracked event straight to its sender, with no filtering or buffering.
 */
package unnamed;

/**
 * Takes LevelPlay's general analytics events and hands them to its sender.
 */
public final class EventSink {
    public final EventSender sender;

    public EventSink(EventSender sender) {
        this.sender = sender;
    }

    public void track(AnalyticsEvent event) {
        sender.send(event);
    }
}
