package unnamed;

/** The context of a batch given to an EventReporter. */
public final class ReportContext {
}
