package unnamed;

/** What was recorded about one ad type's view. */
public final class ViewRecord {
}
