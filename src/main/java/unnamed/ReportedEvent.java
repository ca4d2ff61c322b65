package unnamed;

/** A single event given to an EventReporter. */
public final class ReportedEvent {
}
